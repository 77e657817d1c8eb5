// Stand-in for Minecraft: sand, a falling block with a dust colour (nothing falls here).
package net.minecraft.world.level.block;

public class SandBlock extends Block {
    public SandBlock(int dustColor, Properties properties) { super(properties); }
}
