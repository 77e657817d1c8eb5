// Stand-in for Minecraft: an NBT compound, kept as a map of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, CompoundTag tag) { values.put(key, tag); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putLong(String key, long value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    /**
     * Only an int entry counts: a long reads as 0, unlike Minecraft, which converts any numeric
     * tag.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    public long getLong(String key) { return values.get(key) instanceof Long value ? value : 0; }

    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }

    public Set<String> getAllKeys() { return values.keySet(); }
}
