// The start: does the host's part alone (Forge loading the mod, a player placing and powering two
// machines, the game ticking them) and prints what an auto sieve and an auto hammer made.
import brain.gravityexmachine.GravityExMachine;
import brain.gravityexmachine.blockentity.AutoHammerBlockEntity;
import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexpansion.init.BlockRegistry;
import brain.gravityexpansion.init.ModCreativeTabs;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import novamachina.exnihilosequentia.world.item.MeshItem;
import novamachina.exnihilosequentia.world.item.MeshType;

public class ExampleHost {
    /**
     * Runs in two phases: first the mod-bus events a loader would post, then a small server world
     * that ticks a powered sieve and a powered hammer until both have nothing left to do.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(GravityExMachine.class);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Posts one RegisterEvent per registry with blocks first; the block items registered next
        // hold those blocks, as LoadingTest checks.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES))
            bus.post(new RegisterEvent(registry));
        // The event is built for the mod's main tab key, so the listener fills it, and its entry
        // count is what the first println reports.
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(ModCreativeTabs.MAIN.getKey());
        bus.post(tab);
        bus.post(new FMLClientSetupEvent());
        // The color event collects one BlockColor per tinted block in its handlers map, which is
        // read again after ticking to tint the sieve.
        RegisterColorHandlersEvent.Block colors = new RegisterColorHandlersEvent.Block();
        bus.post(colors);
        System.out.println("Loaded gravityexmachine: " + tab.getEntries().size() + " items in the main creative tab");

        // false makes this a server-side level, and only there does the machine block hand out a
        // ticker, so the machines work on each tick.
        Level level = new Level(false);
        AutoSieveBlockEntity sieve = place(level, ExBlocks.AUTO_SIEVE, new BlockPos(0, 64, 0));
        AutoHammerBlockEntity hammer = place(level, ExBlocks.AUTO_HAMMER, new BlockPos(2, 64, 0));
        // Registers a flint mesh item on the spot under exnihilosequentia:flint_mesh and puts it
        // in slot 0 of the sieve's mesh container; WorkCycleTest shows a sieve does no work
        // without a mesh.
        sieve.mesh.m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.register(new ResourceLocation("exnihilosequentia:flint_mesh"), new MeshItem(MeshType.FLINT))));
        // Inserts through the item handler capability, whose slot 0 is the machine's input.
        sieve.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow().insertItem(0, new ItemStack(Items.f_41832_, 4), false);
        hammer.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow().insertItem(0, new ItemStack(Items.f_42594_, 3), false);
        // Stops once both inputs are empty and both progress values are back at 0, which means the
        // last cycle has finished; the 10,000 cap ends the loop even if that state is never
        // reached.
        int ticks = 0;
        for (; ticks < 10_000 && !(sieve.input.m_8020_(0).m_41619_() && hammer.input.m_8020_(0).m_41619_() && sieve.getProgress() == 0 && hammer.getProgress() == 0); ticks++)
            level.tick();
        // Asks the sieve's color handler for tint index 0 at the sieve's position;
        // MachineBlockTest shows that the result follows the mesh in the block entity there.
        int tint = colors.handlers.get(ExBlocks.AUTO_SIEVE.getBlock()).getColor(sieve.m_58900_(), level, new BlockPos(0, 64, 0), 0);
        System.out.println("After " + ticks + " ticks:");
        System.out.printf("Auto sieve, flint mesh, 4 gravel: %s, %d FE left, tint %06X%n", contents(sieve.output), sieve.getEnergy().getStored(), tint);
        System.out.printf("Auto hammer, 3 cobblestone: %s, %d FE left%n", contents(hammer.output), hammer.getEnergy().getStored());
    }

    /** Places the machine as a player does and fills it with energy through its energy capability. */
    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T place(Level level, BlockRegistry.BlockObject machine, BlockPos pos) {
        // Builds the state that a player's placement would produce, then sets it in the level,
        // which then holds the block entity fetched next.
        level.setBlock(pos, machine.getBlock().m_5573_(new BlockPlaceContext(level, pos)));
        // The cast is unchecked: T is taken from the caller's assignment, so a wrong machine type
        // fails with a ClassCastException at the call site.
        T blockEntity = (T) level.m_7702_(pos);
        // Energy goes in through receiveEnergy, so the machine's own capacity limits how much of
        // the 34000 it keeps.
        blockEntity.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElseThrow().receiveEnergy(34000, false);
        return blockEntity;
    }

    /**
     * Lists the non-empty stacks in slot order and skips the gaps.
     */
    static List<ItemStack> contents(SimpleContainer container) {
        return IntStream.range(0, container.m_6643_()).mapToObj(container::m_8020_).filter(stack -> !stack.m_41619_()).toList();
    }
}
