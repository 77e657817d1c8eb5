// Replacement for the helper library: a block entity with stored energy,
// offered as the energy capability and kept in NBT.
package brain.gravityexpansion.helper.blockentity;

import brain.gravityexpansion.helper.energy.BigEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

public abstract class EnergyBlockEntity extends BlockEntity {
    private final BigEnergyStorage energy;
    private final LazyOptional<BigEnergyStorage> energyOptional;

    protected EnergyBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, BigEnergyStorage energy) {
        super(type, pos, state);
        this.energy = energy;
        this.energyOptional = LazyOptional.of(() -> energy);
    }

    public BigEnergyStorage getEnergy() { return energy; }

    /** One server tick of work; MachineBlock's ticker calls it. */
    public void serverTick() {
    }

    @Override
    protected void m_183515_(CompoundTag tag) { tag.putLong("energy", energy.getStored()); }

    @Override
    public void m_142466_(CompoundTag tag) { energy.setStored(tag.getLong("energy")); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return capability == ForgeCapabilities.ENERGY ? energyOptional.cast() : super.getCapability(capability, side);
    }
}
