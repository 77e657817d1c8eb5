// Stand-in for Minecraft 1.20.1: a network connection (no network here).
package net.minecraft.network;

public class Connection {
}
