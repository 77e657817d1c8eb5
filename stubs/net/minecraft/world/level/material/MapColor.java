// Stand-in for Minecraft: the map colours the mod's blocks use.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283762_ = new MapColor();
    public static final MapColor f_283947_ = new MapColor();
    public static final MapColor f_283761_ = new MapColor();
    public static final MapColor f_283748_ = new MapColor();
    public static final MapColor f_283820_ = new MapColor();
}
