// Stand-in for Forge: a container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    @Override
    public int getSlots() { return inv.m_6643_(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack here = inv.m_8020_(slot);
        // Stacks are matched with isSameItem alone, where Forge's InvWrapper uses
        // ItemHandlerHelper.canItemStacksStack, which also requires equal tags.
        if (stack.m_41619_() || !inv.m_7013_(slot, stack) || !here.m_41619_() && !ItemStack.isSameItem(here, stack)) return stack;
        int moved = Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - here.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) inv.m_6836_(slot, stack.copyWithCount(here.m_41613_() + moved));
        return stack.copyWithCount(stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack here = inv.m_8020_(slot);
        int moved = Math.min(amount, here.m_41613_());
        if (moved <= 0) return ItemStack.f_41583_;
        if (!simulate) inv.m_6836_(slot, here.copyWithCount(here.m_41613_() - moved));
        return here.copyWithCount(moved);
    }
}
