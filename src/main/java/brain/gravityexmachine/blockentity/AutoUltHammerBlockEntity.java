/*
 * Hammer variant with the largest energy store here, 2048000, accepting only the five
 * double-compressed blocks named in canInput.
 */
package brain.gravityexmachine.blockentity;

import brain.gravityexmachine.init.ExBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class AutoUltHammerBlockEntity extends AutoHammerBlockEntity {

    public AutoUltHammerBlockEntity(final BlockPos blockPos, final BlockState state) {
        super(ExBlocks.AUTO_ULTIMATE_HAMMER.getType(), blockPos, state, 2048000);
    }

    /**
     * Matches by item alone, bypassing the registry. serverTick still passes the block behind the
     * item to the hammer registry, so DEFAULT supplies the results whenever it has no recipe.
     */
    @Override
    protected boolean canInput(@NotNull ItemStack stack) {
        return stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_COBBLESTONE.getItem()) ||
                stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_GRAVEL.getItem()) ||
                stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_SAND.getItem()) ||
                stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_NETHERRACK.getItem()) ||
                stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_END_STONE.getItem());
    }
}
