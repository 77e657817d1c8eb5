/*
 * Block for the base auto hammer, built on MachineBlock typed to AutoHammerBlockEntity. Its
 * addAdditionalDrops extends the drop list MachineBlock passes in with the stacks from the
 * machine's input, upgrade and output containers. The advanced and ultimate hammer blocks reuse
 * all of this and replace only the block entity factory.
 */
package brain.gravityexmachine.block;

import brain.gravityexmachine.blockentity.AutoHammerBlockEntity;
import brain.gravityexpansion.helper.block.MachineBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoHammerBlock extends MachineBlock<AutoHammerBlockEntity> implements SimpleWaterloggedBlock {
    public AutoHammerBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5.0f, 10.0f).m_60955_().m_280606_());
    }

    @Override
    protected void addAdditionalDrops(@NotNull AutoHammerBlockEntity machine, @NotNull List<ItemStack> drops) {
        // Order is input, upgrade, then output; the hammer has no mesh container, unlike the
        // sieve.
        drops.addAll(machine.input.m_19195_());
        drops.addAll(machine.upgrade.m_19195_());
        drops.addAll(machine.output.m_19195_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // Base tier only; the advanced and ultimate subclasses override this to return their own
        // block entities.
        return new AutoHammerBlockEntity(blockPos, blockState);
    }
}
