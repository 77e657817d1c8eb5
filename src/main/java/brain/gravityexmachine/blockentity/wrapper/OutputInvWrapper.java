/*
 * Wraps a Container as a Forge item handler that keeps InvWrapper's extraction. insertItem hands
 * every offered stack straight back, which callers read as nothing inserted.
 */
package brain.gravityexmachine.blockentity.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

// 出力スロットへの投入を禁止するInvWrapper
public class OutputInvWrapper extends InvWrapper {
    public OutputInvWrapper(Container inv) {
        super(inv);
    }

    @NotNull
    @Override
    public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        return stack;
    }
}
