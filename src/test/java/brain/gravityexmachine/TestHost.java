/*
 * Loads the mod once for all test classes in its static initializer: it loads the mod class, posts
 * the four registration events on the mod bus and registers a mesh item for every MeshType into
 * MESHES. Tests call the empty load(), and that first call triggers class initialization, so this
 * setup runs once per JVM whichever test class starts first.
 */
package brain.gravityexmachine;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import novamachina.exnihilosequentia.world.item.MeshItem;
import novamachina.exnihilosequentia.world.item.MeshType;

/** Does the host's part once for all tests: loads the mod and posts the registration events. */
final class TestHost {
    static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();
    static final Map<MeshType, Item> MESHES = new EnumMap<>(MeshType.class);

    static {
        try {
            FMLJavaModLoadingContext.load(GravityExMachine.class);
        } catch (ReflectiveOperationException e) {
            // A static initializer can't throw a checked exception, so the reflective failure is
            // wrapped in an unchecked one.
            throw new IllegalStateException(e);
        }
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES))
            BUS.post(new RegisterEvent(registry));
        for (MeshType type : MeshType.values())
            MESHES.put(type, ForgeRegistries.ITEMS.register(new ResourceLocation("exnihilosequentia", type.name().toLowerCase() + "_mesh"), new MeshItem(type)));
    }

    private TestHost() {
    }

    /** Loads the mod, once. */
    static void load() {
    }
}
