/*
 * Checks the machines' menus and screens across a simulated server and client. open places a
 * machine in a server level and in a client level, right-clicks it on the server through
 * MachineBlock.use and returns both menus, each bound to the block entity on its own side. The
 * tests then inspect the slot layout, the data synced from the server menu to the client menu, and
 * what the screen draws. Client setup is posted once after loading, so MenuScreens can pair each
 * menu type with its screen.
 */
package brain.gravityexmachine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravityexmachine.blockentity.AutoHammerBlockEntity;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.menu.AutoHammerMenu;
import brain.gravityexmachine.menu.AutoSieveMenu;
import brain.gravityexmachine.screen.AutoHammerScreen;
import brain.gravityexmachine.screen.AutoSieveScreen;
import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.init.BlockRegistry;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import novamachina.exnihilosequentia.world.item.MeshType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuScreenTest {
    @BeforeAll
    static void load() {
        TestHost.load();
        // Posting client setup lets the listener register a screen for each menu type before any
        // MenuScreens.create call.
        TestHost.BUS.post(new FMLClientSetupEvent());
    }

    /**
     * Places the machine in a server and a client level and right-clicks it on the server; gives the
     * server's and the client's menu, each bound to the block entity of its own side.
     */
    static List<MenuBase<?>> open(BlockRegistry.BlockObject machine) {
        Level server = new Level(false);
        Level client = new Level(true);
        // Both levels get the same placed state at POS, so each side has its own block entity for
        // its menu to bind to.
        for (Level level : List.of(server, client)) level.setBlock(WorkCycleTest.POS, machine.getBlock().m_5573_(new BlockPlaceContext(level, WorkCycleTest.POS)));
        // The ServerPlayer is linked to a Player in the client level, so opening a screen on the
        // server also opens the matching menu on that client player.
        ServerPlayer player = new ServerPlayer(server, new Player(client));
        ((MachineBlock<?>) machine.getBlock()).use(server.getBlockState(WorkCycleTest.POS), server, WorkCycleTest.POS, player);
        // Index 0 is the server menu and index 1 the client menu.
        List<MenuBase<?>> menus = List.of((MenuBase<?>) player.containerMenu, (MenuBase<?>) player.client.containerMenu);
        assertSame(server.m_7702_(WorkCycleTest.POS), menus.get(0).tile);
        assertSame(client.m_7702_(WorkCycleTest.POS), menus.get(1).tile);
        return menus;
    }

    @Test
    void clientSetupPairsEachMenuTypeWithItsScreen() {
        AbstractContainerMenu sieve = open(ExBlocks.AUTO_SIEVE).get(1);
        AbstractContainerMenu hammer = open(ExBlocks.AUTO_ADVANCED_HAMMER).get(1);
        // Screens are created from the client menus, one for each of the two menu types.
        assertInstanceOf(AutoSieveScreen.class, MenuScreens.create(sieve, new Player(null).getInventory(), Component.m_237119_()));
        assertInstanceOf(AutoHammerScreen.class, MenuScreens.create(hammer, new Player(null).getInventory(), Component.m_237119_()));
    }

    @Test
    void rightClickOpensTheMenuOnBothSidesWithItsSlots() {
        AutoSieveMenu client = (AutoSieveMenu) open(ExBlocks.AUTO_ULTIMATE_SIEVE).get(1);
        // 60 slots: 4 machine slots, 20 output slots and the player's 36.
        assertEquals(4 + 20 + 36, client.slots.size());
        // Slot 0 takes a mesh item but not gravel, and slot 4, the first output slot, takes
        // nothing.
        assertTrue(client.slots.get(0).mayPlace(new ItemStack(TestHost.MESHES.get(MeshType.IRON))));
        assertFalse(client.slots.get(0).mayPlace(new ItemStack(Items.f_41832_)));
        assertFalse(client.slots.get(4).mayPlace(new ItemStack(Items.f_41832_)));
        // Slot 11 is output index 7, drawn at x 93, y 26.
        assertEquals(List.of(93, 26), List.of(client.slots.get(4 + 7).x, client.slots.get(4 + 7).y));
        // Slot 24 is the first player slot, inventory index 9 at (8, 84); slot 51, which is 24 +
        // 27, is hotbar index 0 at (8, 142).
        assertEquals(List.of(8, 84, 9), List.of(client.slots.get(24).x, client.slots.get(24).y, client.slots.get(24).slot));
        assertEquals(List.of(8, 142, 0), List.of(client.slots.get(51).x, client.slots.get(51).y, client.slots.get(51).slot));
        // The hammer has 2 machine slots instead of 4, which gives 58.
        assertEquals(2 + 20 + 36, open(ExBlocks.AUTO_HAMMER).get(1).slots.size());
    }

    @Test
    void energyAndProgressReachTheClientMenu() {
        List<MenuBase<?>> menus = open(ExBlocks.AUTO_HAMMER);
        AutoHammerBlockEntity server = (AutoHammerBlockEntity) menus.get(0).tile;
        AutoHammerBlockEntity client = (AutoHammerBlockEntity) menus.get(1).tile;
        // The values are set on the server block entity and reach the client block entity only
        // through broadcastChanges.
        server.getEnergy().setStored(12345);
        server.setProgress(0.12345f);
        menus.get(0).broadcastChanges();
        assertEquals(12345, client.getEnergy().getStored());
        // The client sees 0.1234 for 0.12345, so only four decimals of progress come across.
        assertEquals(0.1234f, client.getProgress());
    }

    @Test
    void screenDrawsArrowEnergyBarAndItsTooltip() {
        AutoHammerMenu menu = (AutoHammerMenu) open(ExBlocks.AUTO_HAMMER).get(1);
        menu.tile.setProgress(0.5f);
        menu.tile.getEnergy().setStored(17000);
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) MenuScreens.create(menu, new Player(null).getInventory(), Component.m_237119_());
        // init with 196 by 206 centres the 176 by 166 background at leftPos 10 and topPos 20, and
        // the expected blit positions are built on those offsets.
        screen.init(176 + 20, 166 + 40);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        ResourceLocation texture = new ResourceLocation("gravityexmachine", "textures/screen/auto_hammer.png");
        // Three blits in order: the background, a 7-pixel-wide progress arrow at half progress,
        // and a 16 by 35 energy bar from u 191 at y 20 + 8 + 35 for 17000 FE.
        assertEquals(List.of(new GuiGraphics.Blit(texture, 10, 20, 0, 0, 176, 166), new GuiGraphics.Blit(texture, 10 + 32, 20 + 36, 176, 0, 7, 15),
                new GuiGraphics.Blit(texture, 10 + 152, 20 + 8 + 35, 191, 0, 16, 35)), graphics.blits);
        // The mouse at (0, 0) is not over the bar, so no tooltip is drawn.
        assertTrue(graphics.tooltips.isEmpty());
        // (170, 90) lies over the energy bar, which starts at x 162 once the offsets are applied,
        // so this render adds the bar's tooltip.
        screen.render(graphics, 10 + 160, 20 + 70, 0);
        // One tooltip with two lines: the stored energy shortened to 17k, and the consumption
        // rate.
        assertEquals(List.of(List.of(Component.m_237113_("17k FE"), Component.m_237113_("Consuming 40 FE/t"))), graphics.tooltips);
    }
}
