// Stand-in for Minecraft: a container backed by an array of stacks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() { return items.length; }

    @Override
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.length ? items[slot] : ItemStack.f_41583_; }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Stores the stack as given; Minecraft's setItem also cuts an oversized stack down to the
        // max stack size.
        items[slot] = stack;
        m_6596_();
    }

    /** Takes up to count items from the slot. */
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = items[slot];
        int taken = Math.min(count, stack.m_41613_());
        if (taken <= 0) return ItemStack.f_41583_;
        m_6836_(slot, stack.copyWithCount(stack.m_41613_() - taken));
        return stack.copyWithCount(taken);
    }

    /** Merges the stack into matching slots, then empty ones; returns what did not fit. */
    public ItemStack m_19173_(ItemStack stack) {
        int left = stack.m_41613_();
        for (int pass = 0; pass < 2 && left > 0; pass++) {
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                ItemStack here = items[slot];
                if (pass == 0 ? !ItemStack.isSameItem(here, stack) : !here.m_41619_()) continue;
                int moved = Math.min(left, Math.min(m_6893_(), stack.m_41741_()) - here.m_41613_());
                if (moved <= 0) continue;
                m_6836_(slot, stack.copyWithCount(here.m_41613_() + moved));
                left -= moved;
            }
        }
        return stack.copyWithCount(left);
    }

    public List<ItemStack> m_19195_() {
        List<ItemStack> removed = new ArrayList<>();
        for (int slot = 0; slot < items.length; slot++) {
            if (!items[slot].m_41619_()) removed.add(items[slot]);
            items[slot] = ItemStack.f_41583_;
        }
        m_6596_();
        return removed;
    }

    /**
     * Does nothing here, unlike Minecraft, which notifies the container's listeners.
     */
    public void m_6596_() {
    }
}
