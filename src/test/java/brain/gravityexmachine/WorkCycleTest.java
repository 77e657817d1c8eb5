/*
 * Drives machines through whole work cycles in server levels and checks what they make and when
 * they wait. place and sieve set up a machine at POS with energy and, for a sieve, a mesh; run
 * inserts one item, ticks 210 times and returns the output as strings. The tests cover each tier's
 * recipes, waiting for energy and for a mesh, the fortune upgrade, waterlogged drops, an input
 * without a recipe, and a full output.
 */
package brain.gravityexmachine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravityexmachine.blockentity.AutoHammerBlockEntity;
import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.init.ExItems;
import brain.gravityexpansion.helper.utils.RandomUtils;
import brain.gravityexpansion.init.BlockRegistry;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import novamachina.exnihilosequentia.world.item.MeshType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorkCycleTest {
    /**
     * Every helper places at this one position, so a second placement in the same level replaces
     * the first.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        TestHost.load();
    }

    /** Places the machine as a player does, in a server level, and powers it through the energy capability. */
    static <T extends BlockEntity> T place(Level level, BlockRegistry.BlockObject machine, int energy) {
        level.setBlock(POS, machine.getBlock().m_5573_(new BlockPlaceContext(level, POS)));
        BlockEntity blockEntity = level.m_7702_(POS);
        blockEntity.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElseThrow().receiveEnergy(energy, false);
        // Unchecked cast to the caller's target type, so a mismatch shows up as a
        // ClassCastException where the result is assigned.
        return (T) blockEntity;
    }

    static AutoSieveBlockEntity sieve(Level level, BlockRegistry.BlockObject machine, MeshType mesh) {
        AutoSieveBlockEntity sieve = place(level, machine, 34000);
        // MESHES holds an item for every MeshType, NONE included, so any type can be put in the
        // slot.
        sieve.mesh.m_6836_(0, new ItemStack(TestHost.MESHES.get(mesh)));
        return sieve;
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    static List<ItemStack> contents(SimpleContainer container) {
        return IntStream.range(0, container.m_6643_()).mapToObj(container::m_8020_).filter(stack -> !stack.m_41619_()).toList();
    }

    /** Puts one input in, runs a whole cycle and gives the output. */
    static List<String> run(BlockRegistry.BlockObject machine, Item input, MeshType mesh) {
        Level level = new Level(false);
        // A null mesh marks a hammer, which gets only energy; a sieve also gets its mesh.
        BlockEntity blockEntity = mesh == null ? place(level, machine, 34000) : sieve(level, machine, mesh);
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow().insertItem(0, new ItemStack(input), false);
        // The tests expect a cycle to take 200 ticks of work (0.1 progress after 20 powered
        // ticks), so 210 ticks cover one cycle.
        tick(level, 210);
        // The output container is picked by the block entity's class, because the two machines
        // keep their output in separate fields.
        SimpleContainer out = blockEntity instanceof AutoSieveBlockEntity sieve ? sieve.output : ((AutoHammerBlockEntity) blockEntity).output;
        return contents(out).stream().map(ItemStack::toString).toList();
    }

    @Test
    void eachTierSiftsItsInput() {
        // Each tier takes its own input: the basic sieve the vanilla item, the advanced sieve
        // compressed gravel, and the ultimate sieve double compressed soul sand with an IRON mesh.
        assertEquals(List.of("1 minecraft:flint"), run(ExBlocks.AUTO_SIEVE, Items.f_41832_, MeshType.STRING));
        assertEquals(List.of("1 minecraft:flint"), run(ExBlocks.AUTO_ADVANCED_SIEVE, ExBlocks.COMPRESSED_GRAVEL.getItem(), MeshType.STRING));
        assertEquals(List.of("1 minecraft:quartz"), run(ExBlocks.AUTO_ULTIMATE_SIEVE, ExBlocks.DOUBLE_COMPRESSED_SOUL_SAND.getItem(), MeshType.IRON));
    }

    @Test
    void eachTierCrushesItsInput() {
        assertEquals(List.of("1 minecraft:gravel"), run(ExBlocks.AUTO_HAMMER, Items.f_42594_, null));
        assertEquals(List.of("1 gravityexmachine:compressed_dust"), run(ExBlocks.AUTO_ADVANCED_HAMMER, ExBlocks.COMPRESSED_SAND.getItem(), null));
        assertEquals(List.of("1 gravityexmachine:double_compressed_crushed_end_stone"), run(ExBlocks.AUTO_ULTIMATE_HAMMER, ExBlocks.DOUBLE_COMPRESSED_END_STONE.getItem(), null));
    }

    @Test
    void workWaitsForEnergyAndMeshAndKeepsProgress() {
        Level level = new Level(false);
        AutoSieveBlockEntity sieve = sieve(level, ExBlocks.AUTO_SIEVE, MeshType.STRING);
        // With no energy, one of the two items still leaves the input, as the count of 1 checks,
        // while progress stays at 0.
        sieve.getEnergy().setStored(0);
        sieve.input.m_6836_(0, new ItemStack(Items.f_41832_, 2));
        tick(level, 20);
        assertEquals(0, sieve.getProgress());
        assertEquals(1, sieve.input.m_8020_(0).m_41613_());

        // 40 * 20 FE pays for 20 ticks at 40 FE per tick; after 30 ticks progress sits at 0.1 and
        // the buffer is empty, so the last 10 ticks did nothing.
        sieve.getEnergy().setStored(40 * 20);
        tick(level, 30);
        assertEquals(0.1f, sieve.getProgress(), 1e-4);
        assertEquals(0, sieve.getEnergy().getStored());

        // After refilling and calling m_19195_ on the mesh container, 20 ticks change neither
        // progress nor energy, so work also waits on the mesh and keeps the progress it had.
        sieve.getEnergy().setStored(34000);
        sieve.mesh.m_19195_();
        tick(level, 20);
        assertEquals(0.1f, sieve.getProgress(), 1e-4);
        assertEquals(34000, sieve.getEnergy().getStored());
    }

    @Test
    void fortuneRaisesADropsChance() {
        // Seeds the shared random so the result of the run without fortune repeats.
        RandomUtils.rnd.setSeed(7);
        int[] seeds = new int[2];
        for (int fortune = 0; fortune < 2; fortune++) {
            Level level = new Level(false);
            AutoSieveBlockEntity sieve = sieve(level, ExBlocks.AUTO_SIEVE, MeshType.STRING);
            // A large buffer and 64 speed upgrades let 20 items finish within 20 * 15 + 5 ticks;
            // the fortune slot gets a stack of 0 on the first pass and 5 on the second.
            sieve.getEnergy().setStored(10_000_000);
            sieve.upgrade.m_6836_(0, new ItemStack(ExItems.SPEED_UPGRADE.get(), 64));
            sieve.upgrade.m_6836_(1, new ItemStack(ExItems.FORTUNE_UPGRADE.get(), fortune * 5));
            sieve.input.m_6836_(0, new ItemStack(Items.f_42329_, 20));
            tick(level, 20 * 15 + 5);
            // Adds up every output stack whose id ends in wheat_seeds.
            seeds[fortune] = contents(sieve.output).stream().filter(stack -> stack.toString().endsWith("wheat_seeds")).mapToInt(ItemStack::m_41613_).sum();
        }
        // Without fortune the seed drop is left to chance, so fewer than 20 from 20 items; with 5
        // fortune upgrades every item gives a seed.
        assertTrue(seeds[0] < 20, "a 0.5 chance without fortune");
        assertEquals(20, seeds[1], "5 fortune upgrades double it to 1");
    }

    @Test
    void onlyAWaterloggedSieveGivesWaterloggedDrops() {
        Level level = new Level(false);
        // Placing the sieve into a liquid block waterlogs it, and 5 fortune upgrades make each of
        // the 3 items yield one prismarine shard.
        level.setBlock(POS, new LiquidBlock(Fluids.f_76193_.m_76068_(false)).m_49966_());
        AutoSieveBlockEntity wet = sieve(level, ExBlocks.AUTO_SIEVE, MeshType.STRING);
        wet.upgrade.m_6836_(1, new ItemStack(ExItems.FORTUNE_UPGRADE.get(), 5));
        wet.getEnergy().setStored(1_000_000);
        wet.input.m_6836_(0, new ItemStack(Items.f_41830_, 3));
        // Three cycles of 201 ticks each.
        tick(level, 3 * 201);
        assertEquals(List.of("3 minecraft:prismarine_shard"), contents(wet.output).stream().map(ItemStack::toString).toList());

        // The same input in a dry sieve gives no prismarine.
        assertTrue(run(ExBlocks.AUTO_SIEVE, Items.f_41830_, MeshType.STRING).stream().noneMatch(drop -> drop.contains("prismarine")));
    }

    @Test
    void hammerGivesDefaultsEmptyResultWithoutARecipe() {
        Level level = new Level(false);
        // The anonymous subclass accepts any input, so dirt, which has no hammer recipe, reaches
        // the work cycle; setLevel takes the place of placement, and serverTick is called
        // directly.
        AutoHammerBlockEntity hammer = new AutoHammerBlockEntity(POS, ExBlocks.AUTO_HAMMER.getBlock().m_49966_()) {
            @Override
            protected boolean canInput(ItemStack stack) {
                return true;
            }
        };
        hammer.setLevel(level);
        hammer.getEnergy().setStored(34000);
        hammer.input.m_6836_(0, new ItemStack(Items.f_42329_));
        for (int i = 0; i < 201; i++) hammer.serverTick();
        // After 201 ticks the input is used up, no output appears and progress is back at 0, so a
        // missing recipe ends as an empty result instead of a stall.
        assertTrue(hammer.input.m_8020_(0).m_41619_());
        assertTrue(contents(hammer.output).isEmpty());
        assertEquals(0, hammer.getProgress());
    }

    @Test
    void aFullOutputStartsNothing() {
        Level level = new Level(false);
        AutoHammerBlockEntity hammer = place(level, ExBlocks.AUTO_HAMMER, 34000);
        // All 20 output slots hold full stacks of 64, which leaves no room for a result.
        for (int slot = 0; slot < 20; slot++) hammer.output.m_6836_(slot, new ItemStack(Items.f_41832_, 64));
        hammer.input.m_6836_(0, new ItemStack(Items.f_42594_));
        tick(level, 10);
        // After 10 ticks the input is untouched and no energy has been spent, so no cycle started.
        assertEquals(1, hammer.input.m_8020_(0).m_41613_());
        assertEquals(34000, hammer.getEnergy().getStored());
    }
}
