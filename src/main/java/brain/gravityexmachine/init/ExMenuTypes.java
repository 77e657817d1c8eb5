/*
 * Registers two menu types, one built from AutoSieveMenu and one from AutoHammerMenu.
 * IForgeMenuType.create lets each client-side menu be constructed from extra network data.
 */
package brain.gravityexmachine.init;

import brain.gravityexmachine.menu.AutoHammerMenu;
import brain.gravityexmachine.menu.AutoSieveMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ExMenuTypes {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gravityexmachine");

    /**
     * These ids repeat block names from ExBlocks but live in the menu type registry, so they do
     * not collide.
     */
    public static final RegistryObject<MenuType<AutoSieveMenu>> AUTO_SIEVE = REGISTRY.register("auto_sieve", () -> IForgeMenuType.create(AutoSieveMenu::new));
    public static final RegistryObject<MenuType<AutoHammerMenu>> AUTO_HAMMER = REGISTRY.register("auto_hammer", () -> IForgeMenuType.create(AutoHammerMenu::new));
}
