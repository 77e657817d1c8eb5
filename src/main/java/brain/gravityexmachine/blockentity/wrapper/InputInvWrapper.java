/*
 * Wraps a Container as a Forge item handler. Insertion and slot reads come from InvWrapper, but
 * extractItem is overridden so removal never reaches the container.
 */
package brain.gravityexmachine.blockentity.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

// 入力スロットからの取り出しを禁止するInvWrapper
public class InputInvWrapper extends InvWrapper {
    public InputInvWrapper(Container inv) {
        super(inv);
    }

    @NotNull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return ItemStack.f_41583_;
    }
}
