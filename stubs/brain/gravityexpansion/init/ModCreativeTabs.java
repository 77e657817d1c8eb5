// Replacement for the helper library: its creative tab, which mods fill.
package brain.gravityexpansion.init;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final RegistryObject<CreativeModeTab> MAIN = RegistryObject.create(new ResourceLocation("gravityexpansion", "main"), new ResourceLocation("creative_mode_tab"));

    /** Gives the output one stack of every item of the register, in registration order. */
    public static void displayItems(DeferredRegister<Item> register, Consumer<ItemStack> output) {
        register.getEntries().forEach(item -> output.accept(new ItemStack(item.get())));
    }
}
