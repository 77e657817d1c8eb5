/*
 * Checks what loading the mod leaves behind: how many entries it adds to each Forge registry,
 * which objects sit under known names, which creative tab gets its items, and what kind of objects
 * the compressed blocks and the upgrades are. TestHost posts the registration events once before
 * any test runs, so each test only reads registries that are already filled and registers nothing
 * itself.
 */
package brain.gravityexmachine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravityexmachine.block.AutoSieveBlock;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.init.ExItems;
import brain.gravityexmachine.init.ExMenuTypes;
import brain.gravityexmachine.item.SpeedUpgradeItem;
import brain.gravityexpansion.init.ModCreativeTabs;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() {
        TestHost.load();
    }

    /**
     * Counts only values whose key lies in the gravityexmachine namespace, so Minecraft's entries
     * and other mods' entries in the same registry don't change the totals.
     */
    private static <T> long countOurs(ForgeRegistry<T> registry) {
        return registry.getValues().stream().filter(value -> "gravityexmachine".equals(registry.getKey(value).namespace())).count();
    }

    @Test
    void registrationEventsFillEveryRegister() {
        // 26 blocks, 28 items, 6 block entity types and 2 menu types are the totals expected after
        // TestHost's four RegisterEvents.
        assertEquals(26, countOurs(ForgeRegistries.BLOCKS));
        assertEquals(28, countOurs(ForgeRegistries.ITEMS));
        assertEquals(6, countOurs(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(2, countOurs(ForgeRegistries.MENU_TYPES));
        // The lookups by name check the class of the sieve block, and that the menu type and the
        // block entity type are the very instances the mod's holders return.
        assertInstanceOf(AutoSieveBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("gravityexmachine:auto_sieve")));
        assertSame(ExMenuTypes.AUTO_HAMMER.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("gravityexmachine:auto_hammer")));
        assertSame(ExBlocks.AUTO_ULTIMATE_HAMMER.getType(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("gravityexmachine:auto_ultimate_hammer")));
    }

    @Test
    void onlyTheMainTabReceivesTheItems() {
        // Posts the event for two tab keys; items may be added only for the mod's main tab, so the
        // building_blocks event must stay empty.
        BuildCreativeModeTabContentsEvent main = new BuildCreativeModeTabContentsEvent(ModCreativeTabs.MAIN.getKey());
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(ResourceKey.create(new ResourceLocation("creative_mode_tab"), new ResourceLocation("building_blocks")));
        TestHost.BUS.post(main);
        TestHost.BUS.post(other);
        // The expected list follows the entry order of ExItems.REGISTRY, so the tab must hold all
        // 28 items in that order and nothing else.
        List<Object> expected = ExItems.REGISTRY.getEntries().stream().map(item -> (Object) item.get()).toList();
        assertEquals(expected, main.getEntries().stream().map(ItemStack::m_41720_).toList());
        assertEquals(28, expected.size());
        assertTrue(other.getEntries().isEmpty());
    }

    @Test
    void compressedBlocksPlaceAndUpgradesArePlainItems() {
        Block block = ExBlocks.DOUBLE_COMPRESSED_GRAVEL.getBlock();
        // The block item of double compressed gravel must point back to the registered block, and
        // placing it must put that same block into the level.
        assertSame(block, ((BlockItem) ExBlocks.DOUBLE_COMPRESSED_GRAVEL.getItem()).m_40614_());
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, block.m_5573_(new BlockPlaceContext(level, pos)));
        assertSame(block, level.getBlockState(pos).getBlock());
        // The speed upgrade has its own item class, and the fortune upgrade places no block.
        assertInstanceOf(SpeedUpgradeItem.class, ExItems.SPEED_UPGRADE.get());
        assertFalse(ExItems.FORTUNE_UPGRADE.get() instanceof BlockItem);
    }
}
