/*
 * Runs an energy-powered sieve: serverTick takes one input item at a time, advances it while a
 * mesh is present and energy lasts, then rolls the sieve registry's drops into a 20-slot output.
 * Acceptance depends on convertInput, the mesh slot and the state's waterlogged value, all checked
 * again every tick. Two upgrade slots set speed and fortune; fortune raises drop chances and
 * energy use. Only the mesh goes into the update tag and packet, and automation reaches only input
 * and output.
 */
package brain.gravityexmachine.blockentity;

import brain.gravityexmachine.blockentity.wrapper.InputInvWrapper;
import brain.gravityexmachine.blockentity.wrapper.OutputInvWrapper;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.init.ExItems;
import brain.gravityexmachine.menu.AutoSieveMenu;
import brain.gravityexpansion.helper.blockentity.EnergyBlockEntity;
import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityexpansion.helper.utils.RandomUtils;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import novamachina.exnihilosequentia.common.registries.ExNihiloRegistries;
import novamachina.exnihilosequentia.world.item.MeshItem;
import novamachina.exnihilosequentia.world.item.crafting.ItemStackWithChance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoSieveBlockEntity extends EnergyBlockEntity implements MenuProvider {

    /**
     * Delegates to the virtual canInput, so the mesh and registry checks also govern this slot.
     */
    public final BlockSimpleContainer input = new BlockSimpleContainer(this, 1, "input", 64) {
        @Override
        public boolean m_7013_(int index, @NotNull ItemStack stack) {
            return canInput(stack);
        }
    };
    /**
     * Slot 0 takes SPEED_UPGRADE and slot 1 FORTUNE_UPGRADE; the index picks the check.
     */
    public final BlockSimpleContainer upgrade = new BlockSimpleContainer(this, 2, "upgrade", 64) {
        @Override
        public boolean m_7013_(int index, @NotNull ItemStack stack) {
            return index == 0 ? stack.m_150930_(ExItems.SPEED_UPGRADE.get()) : stack.m_150930_(ExItems.FORTUNE_UPGRADE.get());
        }
    };
    public final BlockSimpleContainer output = new BlockSimpleContainer(this, 20, "output", 64);
    /**
     * Mesh whose type selects the drop table; without a MeshItem here, canInput refuses
     * everything.
     */
    public final BlockSimpleContainer mesh = new BlockSimpleContainer(this, 1, "mesh", 1) {
        @Override
        public boolean m_7013_(int index, @NotNull ItemStack stack) {
            return stack.m_41720_() instanceof MeshItem;
        }
    };
    /**
     * Created on first resolve and shared by every facing; upgrades and mesh stay out of it.
     */
    private final LazyOptional<CombinedInvWrapper> optional = LazyOptional.of(() ->
            new CombinedInvWrapper(
                    new InputInvWrapper(input),
                    new OutputInvWrapper(output)
            )
    );
    private ItemStack currentStack;
    private int tick;
    protected float progress;
    protected boolean spawnParticles;

    public AutoSieveBlockEntity(final BlockPos blockPos, final BlockState state) {
        this(ExBlocks.AUTO_SIEVE.getType(), blockPos, state, 34000);
    }

    public AutoSieveBlockEntity(final BlockEntityType<?> blockEntityType, final BlockPos blockPos, final BlockState state, final int maxEnergy) {
        super(blockEntityType, blockPos, state, new BigEnergyStorage(maxEnergy, maxEnergy, 0));
        // A random start in 0..39 shifts the tick % 40 particle check, so machines placed together
        // rarely emit on the same tick.
        this.tick = RandomUtils.rnd.nextInt(40);
        this.progress = 0;
        this.spawnParticles = true;
    }

    /**
     * Needs a BlockItem from convertInput, a MeshItem in the mesh slot, and SIEVE_REGISTRY
     * agreeing for that block, mesh type and the state's f_61362_ value. Removing the mesh
     * mid-cycle turns this false, so serverTick pauses with its progress kept.
     */
    protected boolean canInput(@NotNull ItemStack stack) {
        BlockItem item = convertInput(stack);
        return item != null && mesh.m_8020_(0).m_41720_() instanceof MeshItem meshItem &&
                ExNihiloRegistries.SIEVE_REGISTRY.isBlockSiftable(item.m_40614_(), meshItem.getType(), this.m_58900_().m_61143_(BlockStateProperties.f_61362_));
    }

    @Nullable
    protected BlockItem convertInput(@NotNull ItemStack stack) {
        return stack.m_41720_() instanceof BlockItem item ? item : null;
    }

    /**
     * Progress per tick is 0.005 with no upgrades, about 200 ticks per item; 64 upgrades give
     * 0.005 + 64/1024 = 0.0675, done in 15 ticks.
     */
    public float getEffectiveSpeed() {
        return 0.005f + upgrade.m_8020_(0).m_41613_() / 1024f;
    }

    /**
     * The scaled part grows like getEffectiveSpeed, so it costs about 8000 per item. Each fortune
     * upgrade adds a flat 10 per tick: 5 fortune and no speed give 40 + 50 = 90 per tick, about
     * 18000 per item.
     */
    public int getEffectiveEnergy() {
        int baseEnergy = 40;
        ItemStack stack = upgrade.m_8020_(0);
        if(!stack.m_41619_()) {
            baseEnergy *= ((stack.m_41613_() / 1024f + 0.005f) / 0.005f);
        }
        return baseEnergy + upgrade.m_8020_(1).m_41613_() * 10;
    }

    /**
     * Adds 0.2 per fortune upgrade: 5 upgrades give 1.0, which doubles each drop chance in
     * serverTick.
     */
    public float getFortuneModifier() {
        return upgrade.m_8020_(1).m_41613_() * 0.2f;
    }

    /**
     * One server tick, run by MachineBlock's ticker: one input item is sifted once progress reaches
     * 1, each drop rolled against its chance raised by the fortune modifier.
     */
    @Override
    public void serverTick() {
        tick++;
        if (currentStack == null) {
            // Starts only when the input is accepted and the output has a free slot.
            if (!canInput(input.m_8020_(0)) || IntStream.range(0, output.m_6643_()).noneMatch(slot -> output.m_8020_(slot).m_41619_()))
                return;
            // The taken item is held in currentStack, so refilling the input slot meanwhile leaves
            // this cycle untouched.
            currentStack = input.m_7407_(0, 1);
            progress = 0;
        }
        // Waits, keeping its progress, while the stack is refused or the energy does not cover a tick.
        if (!canInput(currentStack) || getEnergy().getStored() < getEffectiveEnergy())
            return;
        // Paid only after the check above, so stored energy cannot drop below zero here; every
        // tick until progress reaches 1 pays again.
        getEnergy().setStored(getEnergy().getStored() - getEffectiveEnergy());
        progress += getEffectiveSpeed();
        BlockItem item = convertInput(currentStack);
        if (spawnParticles && tick % 40 == 0)
            f_58857_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, item.m_40614_().m_49966_()),
                    f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 1, f_58858_.m_123343_() + 0.5, 0, 0, 0);
        if (progress < 1)
            return;
        // The cast relies on canInput having passed earlier this tick, which requires a MeshItem
        // in the mesh slot.
        MeshItem meshItem = (MeshItem) mesh.m_8020_(0).m_41720_();
        // This is the same state value canInput tested, so the drops come from the table it
        // checked.
        boolean waterlogged = this.m_58900_().m_61143_(BlockStateProperties.f_61362_);
        for (ItemStackWithChance drop : ExNihiloRegistries.SIEVE_REGISTRY.getDrops(item.m_40614_(), meshItem.getType(), waterlogged)) {
            // Fortune scales each chance: 0.3 with 5 upgrades becomes 0.6, and any chance of 0.5
            // or more then always succeeds because nextFloat stays below 1. Each drop entry is
            // still added at most once per item.
            if (RandomUtils.rnd.nextFloat() < drop.chance() * (1 + getFortuneModifier()))
                output.m_19173_(drop.stack().m_41777_());
        }
        // The next tick then takes a new item, after checking again for a free output slot.
        currentStack = null;
        progress = 0;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The mesh is written last, after the other three containers; m_142466_ reads them back in the
     * same order.
     */
    @Override
    protected void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        input.save(compound);
        upgrade.save(compound);
        output.save(compound);
        mesh.save(compound);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        input.load(compound);
        upgrade.load(compound);
        output.load(compound);
        mesh.load(compound);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction facing) {
        // Every facing, null included, gets the same handler; other capabilities fall to
        // EnergyBlockEntity.
        if(capability == ForgeCapabilities.ITEM_HANDLER)
            return optional.cast();
        return super.getCapability(capability, facing);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The LazyOptional is final, so once invalidated here it is not rebuilt for this instance.
        optional.invalidate();
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return Component.m_237119_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        // Each opening builds a new AutoSieveMenu bound to this block entity.
        return new AutoSieveMenu(windowsId, inventory, this);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet carries the tag from m_5995_, which holds only the mesh.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Only mesh data goes in, so input, upgrade and output are not part of this tag.
        CompoundTag tag = new CompoundTag();
        mesh.save(tag);
        return tag;
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // Reads only the mesh from the packet, mirroring m_5995_; the other containers are left as
        // they were.
        mesh.load(pkt.m_131708_());
    }
}
