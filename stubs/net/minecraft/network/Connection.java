// Stand-in for Minecraft: a network connection (no network here).
package net.minecraft.network;

public class Connection {
}
