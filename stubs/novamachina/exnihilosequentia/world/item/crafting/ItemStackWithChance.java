// Replacement for Ex Nihilo Sequentia: a recipe result given with a chance from 0 to 1.
package novamachina.exnihilosequentia.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record ItemStackWithChance(ItemStack stack, float chance) {
    public static ItemStackWithChance of(ItemStack stack) { return new ItemStackWithChance(stack, 1); }
}
