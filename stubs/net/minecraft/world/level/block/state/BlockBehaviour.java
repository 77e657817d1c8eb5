// Stand-in for Minecraft: block settings; the stand-in keeps none of them.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    /**
     * Every setter here ignores its argument and returns the same object, so no setting affects
     * blocks.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60913_(float hardness, float resistance) { return this; }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60955_() { return this; }

        public Properties m_280606_() { return this; }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_280658_(NoteBlockInstrument instrument) { return this; }

        public Properties m_60999_() { return this; }

        public Properties m_60956_(float speedFactor) { return this; }
    }
}
