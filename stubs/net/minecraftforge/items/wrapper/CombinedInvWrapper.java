// Stand-in for Forge: several item handlers seen as one, slots in order.
package net.minecraftforge.items.wrapper;

import java.util.function.BiFunction;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class CombinedInvWrapper implements IItemHandler {
    private final IItemHandler[] handlers;

    public CombinedInvWrapper(IItemHandler... handlers) { this.handlers = handlers; }

    /** Applies the action to the handler that holds the combined slot, with its own slot index. */
    private ItemStack at(int slot, BiFunction<IItemHandler, Integer, ItemStack> action) {
        for (IItemHandler handler : handlers) {
            // A negative slot reaches the first handler unchanged here, where Forge's
            // CombinedInvWrapper sends it to an empty handler that does nothing.
            if (slot < handler.getSlots()) return action.apply(handler, slot);
            slot -= handler.getSlots();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public int getSlots() {
        int slots = 0;
        for (IItemHandler handler : handlers) slots += handler.getSlots();
        return slots;
    }

    @Override
    public ItemStack getStackInSlot(int slot) { return at(slot, IItemHandler::getStackInSlot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack rest = at(slot, (handler, local) -> handler.insertItem(local, stack, simulate));
        return slot < getSlots() ? rest : stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return at(slot, (handler, local) -> handler.extractItem(local, amount, simulate));
    }
}
