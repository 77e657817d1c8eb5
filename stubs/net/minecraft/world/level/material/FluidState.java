// Stand-in for Minecraft: a fluid with its amount (8 for a source).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(Fluid fluid, int m_76186_) {
    public boolean m_205070_(TagKey<Fluid> tag) { return fluid.tags.contains(tag); }
}
