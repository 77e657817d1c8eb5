/*
 * Ultimate hammer block: keeps all of AutoHammerBlock's behaviour and differs only in creating an
 * AutoUltHammerBlockEntity for its position.
 */
package brain.gravityexmachine.block;

import brain.gravityexmachine.blockentity.AutoUltHammerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoUltHammerBlock extends AutoHammerBlock {
    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // Overriding this factory is what ties the block to the ultimate tier's block entity
        // instead of the base one.
        return new AutoUltHammerBlockEntity(blockPos, blockState);
    }
}
