// Replacement for the helper library: a slot items are only taken from.
package brain.gravityexpansion.helper.menu.slots;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class OutputSlot extends Slot {
    public OutputSlot(Container container, int slot, int x, int y) { super(container, slot, x, y); }

    @Override
    public boolean mayPlace(ItemStack stack) { return false; }
}
