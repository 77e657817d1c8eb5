// Stand-in for Minecraft: a creative tab; Output receives the stacks it shows.
package net.minecraft.world.item;

public class CreativeModeTab {
    public interface Output {
        void m_246342_(ItemStack stack);
    }
}
