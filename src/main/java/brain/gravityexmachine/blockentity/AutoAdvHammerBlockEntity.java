/*
 * Hammer variant with a larger energy store that accepts only the five compressed blocks named in
 * canInput and otherwise runs the AutoHammerBlockEntity cycle unchanged.
 */
package brain.gravityexmachine.blockentity;

import brain.gravityexmachine.init.ExBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class AutoAdvHammerBlockEntity extends AutoHammerBlockEntity {

    public AutoAdvHammerBlockEntity(final BlockPos blockPos, final BlockState state) {
        super(ExBlocks.AUTO_ADVANCED_HAMMER.getType(), blockPos, state, 256000);
    }

    /**
     * Matches by item alone and skips the registry check. convertInput is inherited, so serverTick
     * asks the hammer registry about the block behind the compressed item and uses DEFAULT where
     * it has no recipe.
     */
    @Override
    protected boolean canInput(@NotNull ItemStack stack) {
        return stack.m_150930_(ExBlocks.COMPRESSED_COBBLESTONE.getItem()) ||
                stack.m_150930_(ExBlocks.COMPRESSED_GRAVEL.getItem()) ||
                stack.m_150930_(ExBlocks.COMPRESSED_SAND.getItem()) ||
                stack.m_150930_(ExBlocks.COMPRESSED_NETHERRACK.getItem()) ||
                stack.m_150930_(ExBlocks.COMPRESSED_END_STONE.getItem());
    }
}
