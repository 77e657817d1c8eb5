// Stand-in for Minecraft: a count of one item.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack of(CompoundTag tag) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id"))), tag.getInt("Count"));
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.item == b.item; }

    /**
     * An empty stack gives null here; Minecraft gives air.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    /**
     * Always 64 here; in Minecraft the item sets the limit, such as 16 for ender pearls.
     */
    public int m_41741_() { return 64; }

    public ItemStack m_41777_() { return copyWithCount(count); }

    public ItemStack copyWithCount(int newCount) { return m_41619_() || newCount <= 0 ? f_41583_ : new ItemStack(item, newCount); }

    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        tag.putInt("Count", count);
        return tag;
    }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
