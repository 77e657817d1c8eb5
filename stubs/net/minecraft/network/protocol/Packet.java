// Stand-in for Minecraft: a packet for a listener of type T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
