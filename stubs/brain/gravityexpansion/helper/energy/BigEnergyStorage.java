// Replacement for the helper library: energy storage counted in a long.
package brain.gravityexpansion.helper.energy;

import net.minecraftforge.energy.IEnergyStorage;

public class BigEnergyStorage implements IEnergyStorage {
    private final long capacity;
    private final long maxReceive;
    private final long maxExtract;
    private long stored;

    public BigEnergyStorage(long capacity, long maxReceive, long maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    public long getStored() { return stored; }

    public long getCapacity() { return capacity; }

    public void setStored(long stored) { this.stored = stored; }

    @Override
    public int receiveEnergy(int max, boolean simulate) {
        int received = (int) Math.min(Math.min(max, maxReceive), capacity - stored);
        if (!simulate) stored += received;
        return received;
    }

    @Override
    public int extractEnergy(int max, boolean simulate) {
        int extracted = (int) Math.min(Math.min(max, maxExtract), stored);
        if (!simulate) stored -= extracted;
        return extracted;
    }

    @Override
    public int getEnergyStored() { return (int) Math.min(stored, Integer.MAX_VALUE); }
}
