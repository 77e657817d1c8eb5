// Stand-in for Forge 47 (Minecraft 1.20.1): Forge Energy storage.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    /** Returns the energy taken in. */
    int receiveEnergy(int maxReceive, boolean simulate);

    /** Returns the energy given out. */
    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();
}
