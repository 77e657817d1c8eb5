/*
 * Wires the mod into Forge: the constructor attaches the block and menu-type registries to the mod
 * event bus, subscribes this instance for client events and adds the mod's items to one creative
 * tab. On the client, setup pairs the auto sieve and auto hammer menu types with their screen
 * constructors. A block colour handler tints the three auto sieve blocks from the mesh held in
 * each sieve's block entity.
 */
package brain.gravityexmachine;

import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.init.ExItems;
import brain.gravityexmachine.init.ExMenuTypes;
import brain.gravityexmachine.screen.AutoHammerScreen;
import brain.gravityexmachine.screen.AutoSieveScreen;
import brain.gravityexpansion.init.ModCreativeTabs;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import novamachina.exnihilosequentia.world.item.MeshItem;

@Mod(GravityExMachine.MODID)
public class GravityExMachine {
    public static final String MODID = "gravityexmachine";

    public GravityExMachine() {
        //noinspection removal
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ExBlocks.REGISTRY.register(bus);
        ExItems.REGISTRY.getRegistryName();
        ExMenuTypes.REGISTRY.register(bus);

        // Registering the instance lets the two @SubscribeEvent methods below receive mod bus
        // events; both run only on the client.
        bus.register(this);
        bus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            // Only the ModCreativeTabs.MAIN tab is filled from ExItems.REGISTRY; events for every
            // other tab are ignored.
            if (event.getTabKey() == ModCreativeTabs.MAIN.getKey())
                ModCreativeTabs.displayItems(ExItems.REGISTRY, event::m_246342_);
        });
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void clientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ExMenuTypes.AUTO_SIEVE.get(), AutoSieveScreen::new);
        MenuScreens.m_96206_(ExMenuTypes.AUTO_HAMMER.get(), AutoHammerScreen::new);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerColorHandlers(RegisterColorHandlersEvent.Block event) {
        // Tints the auto sieves by the type of mesh they hold
        event.register((state, level, pos, tint) -> {
                    // Without a level or position there is no block entity to inspect, so the
                    // block gets -1, the same value an unknown mesh type returns.
                    if (level == null || pos == null) return -1;
                    if (level.m_7702_(pos) instanceof AutoSieveBlockEntity be) {
                        // Only slot 0 of the mesh container decides the colour; an empty slot or
                        // an item that is not a MeshItem falls through to -1.
                        if (be.mesh.m_8020_(0).m_41720_() instanceof MeshItem mesh) {
                            return switch (mesh.getType()) {
                                case STRING -> 0xAC6920;
                                case FLINT -> 0x3A3A3A;
                                case IRON -> 0xAFAFB0;
                                case DIAMOND -> 0x32AEAD;
                                case EMERALD -> 0x26AB29;
                                case NETHERITE -> 0x482C1A;
                                default -> -1;
                            };
                        }
                    }
                    return -1;
                },
                ExBlocks.AUTO_SIEVE.getBlock(),
                ExBlocks.AUTO_ADVANCED_SIEVE.getBlock(),
                ExBlocks.AUTO_ULTIMATE_SIEVE.getBlock()
        );
    }
}
