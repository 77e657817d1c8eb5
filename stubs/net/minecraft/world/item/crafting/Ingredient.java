// Stand-in for Minecraft: a recipe input matching any of a set of items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<ItemLike> items;

    private Ingredient(List<ItemLike> items) { this.items = items; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.asList(items)); }

    @Override
    public boolean test(ItemStack stack) {
        // Here the empty ingredient matches nothing; Minecraft's matches an empty stack.
        return items.stream().anyMatch(item -> stack.m_150930_(item.m_5456_()));
    }
}
