// Stand-in for Minecraft: a block of fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FluidState fluid;

    public LiquidBlock(FluidState fluid) {
        super(Properties.m_284310_());
        this.fluid = fluid;
    }

    /**
     * Same fluid state for every block state.
     */
    @Override
    public FluidState m_5888_(BlockState state) { return fluid; }
}
