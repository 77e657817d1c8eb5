/*
 * Exercises a placed machine from outside: the tint that each sieve takes from its mesh, the item
 * and energy capabilities that automation sees, what breaking the block drops, how state survives
 * saving and the client update packet, and waterlogging on placement. Machines come from
 * WorkCycleTest.sieve and WorkCycleTest.place, which put a block at WorkCycleTest.POS and fill its
 * energy, so each test starts from a powered machine. Each test builds its own levels, so no state
 * carries over between tests.
 */
package brain.gravityexmachine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.init.ExItems;

import java.util.List;
import java.util.Set;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

import novamachina.exnihilosequentia.world.item.MeshType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachineBlockTest {
    @BeforeAll
    static void load() {
        TestHost.load();
    }

    @Test
    void sievesAreTintedByTheirMesh() {
        // The handler keys must be exactly the three sieve tiers, so no hammer gets a color
        // handler.
        RegisterColorHandlersEvent.Block event = new RegisterColorHandlersEvent.Block();
        TestHost.BUS.post(event);
        assertEquals(Set.of(ExBlocks.AUTO_SIEVE.getBlock(), ExBlocks.AUTO_ADVANCED_SIEVE.getBlock(), ExBlocks.AUTO_ULTIMATE_SIEVE.getBlock()), event.handlers.keySet());
        BlockColor color = event.handlers.get(ExBlocks.AUTO_ADVANCED_SIEVE.getBlock());
        // A client-side level gets no ticker, so the sieve stays idle while its color is read.
        Level level = new Level(true);
        AutoSieveBlockEntity sieve = WorkCycleTest.sieve(level, ExBlocks.AUTO_ADVANCED_SIEVE, MeshType.NONE);
        BlockState state = sieve.m_58900_();
        // With the NONE mesh in the slot, the handler returns -1.
        assertEquals(-1, color.getColor(state, level, WorkCycleTest.POS, 0));
        // expected is indexed by ordinal minus one, so the six types in the loop must have
        // ordinals 1 to 6: STRING reads expected[0] and NETHERITE reads expected[5].
        int[] expected = {0xAC6920, 0x3A3A3A, 0xAFAFB0, 0x32AEAD, 0x26AB29, 0x482C1A};
        for (MeshType type : List.of(MeshType.STRING, MeshType.FLINT, MeshType.IRON, MeshType.DIAMOND, MeshType.EMERALD, MeshType.NETHERITE)) {
            sieve.mesh.m_6836_(0, new ItemStack(TestHost.MESHES.get(type)));
            assertEquals(expected[type.ordinal() - 1], color.getColor(state, level, WorkCycleTest.POS, 0));
        }
        // A null level or a null position also gives -1.
        assertEquals(-1, color.getColor(state, null, WorkCycleTest.POS, 0));
        assertEquals(-1, color.getColor(state, level, null, 0));
        // After m_19195_ on the mesh container, the tint falls back to -1, the same as with the
        // NONE mesh.
        sieve.mesh.m_19195_();
        assertEquals(-1, color.getColor(state, level, WorkCycleTest.POS, 0));
        // Once a hammer replaces the block at POS, no sieve block entity is left there, and the
        // handler still returns -1 even though it is given the old sieve state.
        WorkCycleTest.place(level, ExBlocks.AUTO_HAMMER, 0);
        assertEquals(-1, color.getColor(state, level, WorkCycleTest.POS, 0));
    }

    @Test
    void automationInsertsIntoTheInputAndExtractsFromTheOutput() {
        AutoSieveBlockEntity sieve = WorkCycleTest.sieve(new Level(false), ExBlocks.AUTO_SIEVE, MeshType.STRING);
        // Slot 0 of this handler is the sieve's input, and the slots after it reach the output
        // container.
        IItemHandler items = sieve.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        // The input refuses an item the sieve can't process, so the cobblestone comes back whole,
        // while all 5 gravel are taken.
        assertEquals("1 minecraft:cobblestone", items.insertItem(0, new ItemStack(Items.f_42594_), false).toString());
        assertTrue(items.insertItem(0, new ItemStack(Items.f_41832_, 5), false).m_41619_());
        assertEquals("5 minecraft:gravel", sieve.input.m_8020_(0).toString());
        // Extracting from slot 0 gives nothing, so automation can't pull input back out.
        assertTrue(items.extractItem(0, 5, false).m_41619_());
        // Output slots refuse insertion, so both gravel come back from slot 20.
        assertEquals("2 minecraft:gravel", items.insertItem(20, new ItemStack(Items.f_41832_, 2), false).toString());
        sieve.output.m_6836_(19, new ItemStack(Items.f_42329_, 3));
        // Handler slot 20 reaches output slot 19, one higher because of the input slot, and 2 of
        // the 3 dirt placed there come out.
        assertEquals("2 minecraft:dirt", items.extractItem(20, 2, false).toString());

        IEnergyStorage energy = sieve.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElseThrow();
        // sieve() already filled the buffer to 34000, so an offer of 10 more is accepted as 0.
        assertEquals(0, energy.receiveEnergy(10, false));
        sieve.getEnergy().setStored(33000);
        // From 33000 only 1000 of the 5000 fit, which puts the capacity at 34000; extraction
        // through the capability gives 0.
        assertEquals(1000, energy.receiveEnergy(5000, false));
        assertEquals(0, energy.extractEnergy(5000, false));
    }

    @Test
    void breakingDropsTheMachineAndItsContents() {
        Level level = new Level(false);
        AutoSieveBlockEntity sieve = WorkCycleTest.sieve(level, ExBlocks.AUTO_SIEVE, MeshType.FLINT);
        sieve.input.m_6836_(0, new ItemStack(Items.f_41832_, 3));
        sieve.upgrade.m_6836_(1, new ItemStack(ExItems.FORTUNE_UPGRADE.get(), 2));
        sieve.output.m_6836_(7, new ItemStack(Items.f_42329_, 4));
        // The LazyOptional is taken before breaking, so the test can check afterwards that it no
        // longer resolves.
        var items = sieve.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        level.destroyBlock(WorkCycleTest.POS, true);
        assertTrue(items.resolve().isEmpty());
        // A second level checks the same invalidation when the block is broken with the drop flag
        // false.
        Level other = new Level(false);
        var hammerItems = WorkCycleTest.place(other, ExBlocks.AUTO_HAMMER, 0).getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        other.destroyBlock(WorkCycleTest.POS, false);
        assertTrue(hammerItems.resolve().isEmpty());
        // The machine item from the block's own drops comes first, then the additional drops in
        // the order input, upgrades, output and, last, the mesh.
        assertEquals(List.of("1 gravityexmachine:auto_sieve", "3 minecraft:gravel", "2 gravityexmachine:fortune_upgrade", "4 minecraft:dirt", "1 exnihilosequentia:flint_mesh"),
                level.dropped.stream().map(ItemStack::toString).toList());
    }

    @Test
    void containersAndEnergySurviveNbtAndTheUpdatePacketCarriesTheMeshAlone() {
        AutoSieveBlockEntity sieve = WorkCycleTest.sieve(new Level(false), ExBlocks.AUTO_SIEVE, MeshType.DIAMOND);
        sieve.input.m_6836_(0, new ItemStack(Items.f_41832_, 3));
        sieve.upgrade.m_6836_(0, new ItemStack(ExItems.SPEED_UPGRADE.get(), 9));
        sieve.output.m_6836_(12, new ItemStack(Items.f_42329_, 4));
        // The target starts with a STRING mesh, so reading the saved DIAMOND mesh back proves that
        // loading overwrites it.
        AutoSieveBlockEntity loaded = WorkCycleTest.sieve(new Level(false), ExBlocks.AUTO_SIEVE, MeshType.STRING);
        loaded.m_142466_(sieve.saveWithoutMetadata());
        // The input, upgrade and output stacks come back in their original slots, along with the
        // mesh and 34000 FE.
        assertEquals("[3 minecraft:gravel, 9 gravityexmachine:speed_upgrade, 4 minecraft:dirt, 1 exnihilosequentia:diamond_mesh, 34000]",
                List.of(loaded.input.m_8020_(0), loaded.upgrade.m_8020_(0), loaded.output.m_8020_(12), loaded.mesh.m_8020_(0), loaded.getEnergy().getStored()).toString());

        // The tag from m_5995_ holds only the mesh key, so the client learns the mesh, which the
        // tint reads, and none of the containers.
        assertEquals(List.of("mesh"), List.copyOf(sieve.m_5995_().getAllKeys()));
        AutoSieveBlockEntity client = WorkCycleTest.sieve(new Level(true), ExBlocks.AUTO_SIEVE, MeshType.STRING);
        // A marker stack in the client's input must still be there after the packet, so applying
        // the packet changes only the mesh.
        client.input.m_6836_(0, new ItemStack(Items.f_42329_));
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) sieve.m_58483_());
        assertEquals("1 exnihilosequentia:diamond_mesh", client.mesh.m_8020_(0).toString());
        assertEquals("1 minecraft:dirt", client.input.m_8020_(0).toString());
    }

    @Test
    void aSievePlacedInAWaterSourceIsWaterlogged() {
        Block block = ExBlocks.AUTO_ULTIMATE_SIEVE.getBlock();
        Level level = new Level(false);
        // Puts a liquid block at POS before placing, so the placement context finds that fluid and
        // sets the boolean property f_61362_.
        level.setBlock(WorkCycleTest.POS, new LiquidBlock(Fluids.f_76193_.m_76068_(false)).m_49966_());
        BlockState wet = block.m_5573_(new BlockPlaceContext(level, WorkCycleTest.POS));
        assertTrue(wet.m_61143_(BlockStateProperties.f_61362_));
        // A waterlogged sieve reports the fluid f_76193_ with amount 8.
        assertEquals(new FluidState(Fluids.f_76193_, 8), block.m_5888_(wet));
        // m_7417_ returns the state unchanged, but records one fluid tick, (POS, f_76193_, 5).
        assertSame(wet, block.m_7417_(wet, Direction.UP, wet, level, WorkCycleTest.POS, WorkCycleTest.POS));
        assertEquals(List.of(new Level.FluidTick(WorkCycleTest.POS, Fluids.f_76193_, 5)), level.fluidTicks);

        // A fluid built by getFlowing(7) from f_76192_ leaves the placed sieve dry.
        level.setBlock(WorkCycleTest.POS, new LiquidBlock(Fluids.f_76192_.getFlowing(7)).m_49966_());
        BlockState flowing = block.m_5573_(new BlockPlaceContext(level, WorkCycleTest.POS));
        assertFalse(flowing.m_61143_(BlockStateProperties.f_61362_));
        // For the dry state the neighbour update records no fluid tick, so the list still holds
        // only the first one.
        block.m_7417_(flowing, Direction.UP, flowing, level, WorkCycleTest.POS, WorkCycleTest.POS);
        assertEquals(1, level.fluidTicks.size());
        // With nothing at POS, the placed state isn't waterlogged either.
        assertFalse(block.m_5573_(new BlockPlaceContext(new Level(false), WorkCycleTest.POS)).m_61143_(BlockStateProperties.f_61362_));
    }
}
