// Replacement for the helper library: a slot taking what its container allows.
package brain.gravityexpansion.helper.menu.slots;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class InputSlot extends Slot {
    public InputSlot(Container container, int slot, int x, int y) { super(container, slot, x, y); }

    @Override
    public boolean mayPlace(ItemStack stack) { return container.m_7013_(slot, stack); }
}
