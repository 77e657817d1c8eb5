// Stand-in for Minecraft: gravel, a falling block (nothing falls here).
package net.minecraft.world.level.block;

public class GravelBlock extends Block {
    public GravelBlock(Properties properties) { super(properties); }
}
