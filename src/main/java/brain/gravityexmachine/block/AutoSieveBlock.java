/*
 * Block for the base auto sieve that can hold water. It declares the boolean state property
 * BlockStateProperties.f_61362_, sets it from the fluid at the placement spot, and reads it back
 * to report the block's fluid and to schedule fluid ticks on neighbour updates. addAdditionalDrops
 * adds the stacks from the machine's four containers to the drops, and the advanced and ultimate
 * sieve blocks reuse everything except the block entity factory.
 */
package brain.gravityexmachine.block;

import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexpansion.helper.block.MachineBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoSieveBlock extends MachineBlock<AutoSieveBlockEntity> implements SimpleWaterloggedBlock {
    public AutoSieveBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5.0f, 10.0f).m_60955_().m_280606_());
        // The default state starts with the property false, so any state not set through placement
        // is dry.
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61362_, false));
    }

    /**
     * The property must be declared here, otherwise setting it in the constructor and at placement
     * would fail.
     */
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61362_);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // True only for a full source: a fluid in tag f_13131_ with amount 8; a flowing fluid with
        // amount 3, for example, places the block dry.
        return this.m_49966_().m_61124_(BlockStateProperties.f_61362_, fluidState.m_205070_(FluidTags.f_13131_) && fluidState.m_76186_() == 8);
    }

    @Override
    public @NotNull FluidState m_5888_(BlockState state) {
        // While the property is true the block reports the state Fluids.f_76193_ gives from
        // m_76068_(false); otherwise it defers to the parent's fluid.
        return state.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState blockState, @NotNull Direction direction, @NotNull BlockState neighborState, @NotNull LevelAccessor accessor, @NotNull BlockPos blockPos, @NotNull BlockPos neighborPos) {
        if (blockState.m_61143_(BlockStateProperties.f_61362_)) {
            // Schedules Fluids.f_76193_ at this position with the delay that fluid gives for this
            // level, before the parent handles the neighbour change.
            accessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(accessor));
        }
        return super.m_7417_(blockState, direction, neighborState, accessor, blockPos, neighborPos);
    }

    @Override
    protected void addAdditionalDrops(@NotNull AutoSieveBlockEntity machine, @NotNull List<ItemStack> drops) {
        drops.addAll(machine.input.m_19195_());
        drops.addAll(machine.upgrade.m_19195_());
        drops.addAll(machine.output.m_19195_());
        // Same three containers as the hammer, plus the mesh, which is added last.
        drops.addAll(machine.mesh.m_19195_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new AutoSieveBlockEntity(blockPos, blockState);
    }
}
