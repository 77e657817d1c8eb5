// Stand-in for Minecraft: what a particle shows.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
