// Stand-in for Minecraft: a level holding block states and block entities; it records
// scheduled fluid ticks, particles and dropped stacks instead of simulating them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<FluidTick> fluidTicks = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();

    public record FluidTick(BlockPos pos, Fluid fluid, int delay) {}

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * An unset position gives null here, unlike Minecraft, which gives air.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }

    /** Sets the state; a new block gets the block entity its block creates. */
    public void setBlock(BlockPos pos, BlockState state) {
        // Unlike Minecraft, no neighbour is told of the change and no block's m_7417_ runs here.
        BlockState old = states.put(pos, state);
        if (old != null && old.getBlock() == state.getBlock()) {
            if (blockEntities.containsKey(pos)) blockEntities.get(pos).setBlockState(state);
            return;
        }
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.m_7651_();
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    /** Removes the block; with drop, its drops land in dropped. */
    public void destroyBlock(BlockPos pos, boolean drop) {
        // The position goes empty here instead of becoming air or the fluid's own block.
        BlockState state = states.remove(pos);
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (drop && state != null) dropped.addAll(state.getBlock().getDrops(state, this, pos, blockEntity));
        if (blockEntity != null) blockEntity.m_7651_();
    }

    /** One game tick of every block entity that has a ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).m_142354_(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
        }
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        BlockState state = states.get(pos);
        return state == null ? Fluids.f_76191_.m_76145_() : state.getBlock().m_5888_(state);
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { fluidTicks.add(new FluidTick(pos, fluid, delay)); }

    /**
     * Recorded whatever the side; in Minecraft only a client level shows the particle.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
