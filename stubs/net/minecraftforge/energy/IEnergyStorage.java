// Stand-in for Forge: Forge Energy storage.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    /** Returns the energy taken in. */
    int receiveEnergy(int maxReceive, boolean simulate);

    /** Returns the energy given out. */
    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();
}
