// Stand-in for Forge: a kind of capability a block entity may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
