// Stand-in for Forge 47 (Minecraft 1.20.1): a kind of capability a block entity may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
