// Replacement for Ex Nihilo Sequentia: a hammer recipe, an input and its results.
package novamachina.exnihilosequentia.world.item.crafting;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public record CrushingRecipe(ResourceLocation id, Ingredient input, List<ItemStackWithChance> results) {
    public CrushingRecipe(ResourceLocation id, Ingredient input, ItemStackWithChance[] results) {
        this(id, input, List.of(results));
    }
}
