// Stand-in for Minecraft: the note block instruments the mod's blocks use.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { BASEDRUM, SNARE, COW_BELL }
