// Stand-in for Minecraft: the block sounds the mod's blocks use.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56739_ = new SoundType();
    public static final SoundType f_56746_ = new SoundType();
    public static final SoundType f_56716_ = new SoundType();
    public static final SoundType f_56720_ = new SoundType();
}
