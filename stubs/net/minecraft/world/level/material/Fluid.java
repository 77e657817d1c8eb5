// Stand-in for Minecraft: a fluid and the tags it is in.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;

public class Fluid {
    final Set<TagKey<Fluid>> tags;

    @SafeVarargs
    public Fluid(TagKey<Fluid>... tags) { this.tags = Set.of(tags); }

    public FluidState m_76145_() { return new FluidState(this, 0); }

    /** The source state. */
    public FluidState m_76068_(boolean falling) { return new FluidState(this, 8); }

    public FluidState getFlowing(int amount) { return new FluidState(this, amount); }

    public int m_6718_(LevelAccessor level) { return 5; }
}
