/*
 * Runs an energy-powered hammer: serverTick takes one input item at a time, advances it on each
 * tick that energy allows, and rolls the recipe's results into a 20-slot output. canInput and
 * convertInput decide what is accepted and which block the recipe lookup uses; subclasses change
 * these and the energy size. The speed upgrade count raises progress and energy per tick together.
 * Automation reaches input and output through one combined handler, never the upgrade slot.
 */
package brain.gravityexmachine.blockentity;

import brain.gravityexmachine.blockentity.wrapper.InputInvWrapper;
import brain.gravityexmachine.blockentity.wrapper.OutputInvWrapper;
import brain.gravityexmachine.init.ExBlocks;
import brain.gravityexmachine.init.ExItems;
import brain.gravityexmachine.menu.AutoHammerMenu;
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import novamachina.exnihilosequentia.common.registries.ExNihiloRegistries;
import novamachina.exnihilosequentia.world.item.crafting.CrushingRecipe;
import novamachina.exnihilosequentia.world.item.crafting.ItemStackWithChance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoHammerBlockEntity extends EnergyBlockEntity implements MenuProvider {

    /**
     * Fallback for serverTick when HAMMER_REGISTRY.getRecipe finds nothing for the block; it holds
     * one result built from ItemStack.f_41583_.
     */
    protected static final CrushingRecipe DEFAULT = new CrushingRecipe(
            new ResourceLocation("gravityexmachine", "compressed_crushing"),
            Ingredient.f_43901_,
            new ItemStackWithChance[] {
                    ItemStackWithChance.of(ItemStack.f_41583_)
            });
    /**
     * Delegates to the virtual canInput, so a subclass override sets this slot's check as well as
     * serverTick's.
     */
    public final BlockSimpleContainer input = new BlockSimpleContainer(this, 1, "input", 64) {
        @Override
        public boolean m_7013_(int index, @NotNull ItemStack stack) {
            return canInput(stack);
        }
    };
    /**
     * One slot taking only SPEED_UPGRADE; its count drives getEffectiveSpeed and
     * getEffectiveEnergy.
     */
    public final BlockSimpleContainer upgrade = new BlockSimpleContainer(this, 1, "upgrade", 64) {
        @Override
        public boolean m_7013_(int index, @NotNull ItemStack stack) {
            return stack.m_150930_(ExItems.SPEED_UPGRADE.get());
        }
    };
    public final BlockSimpleContainer output = new BlockSimpleContainer(this, 20, "output", 64);
    /**
     * Created on first resolve and shared by every facing; it joins input and output only.
     */
    private final LazyOptional<CombinedInvWrapper> optional = LazyOptional.of(() ->
            new CombinedInvWrapper(
                    new InputInvWrapper(input),
                    new OutputInvWrapper(output)
            )
    );
    /**
     * Item of the cycle in progress, or null between cycles; progress measures this item.
     */
    protected ItemStack currentStack;
    private int tick;
    protected float progress;
    protected boolean spawnParticles;

    public AutoHammerBlockEntity(final BlockPos blockPos, final BlockState state) {
        this(ExBlocks.AUTO_HAMMER.getType(), blockPos, state, 34000);
    }

    public AutoHammerBlockEntity(final BlockEntityType<?> blockEntityType, final BlockPos blockPos, final BlockState state, final int maxEnergy) {
        super(blockEntityType, blockPos, state, new BigEnergyStorage(maxEnergy, maxEnergy, 0));
        // A random start in 0..39 shifts the tick % 40 particle check, so machines placed together
        // rarely emit on the same tick.
        this.tick = RandomUtils.rnd.nextInt(40);
        this.progress = 0;
        this.spawnParticles = true;
    }

    /**
     * Accepts when convertInput gives a BlockItem whose block the hammer registry calls
     * hammerable; non-block items give null and are refused.
     */
    protected boolean canInput(@NotNull ItemStack stack) {
        BlockItem item = convertInput(stack);
        return item != null && ExNihiloRegistries.HAMMER_REGISTRY.isHammerable(item.m_40614_());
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
     * The scaled part grows by the same ratio as getEffectiveSpeed, so it costs about 40 / 0.005 =
     * 8000 per item at any upgrade count. The *= truncates to int, so one upgrade gives 40 ×
     * 1.195… = 47.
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
     * One server tick, run by MachineBlock's ticker: one input item is crushed once progress reaches
     * 1 into the results of its crushing recipe, or of DEFAULT where the registry holds none.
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
        CrushingRecipe recipe = ExNihiloRegistries.HAMMER_REGISTRY.getRecipe(item.m_40614_()).orElse(DEFAULT);
        // Each result rolls on its own: a 0.25 chance is produced on about one finish in four, and
        // a failed roll yields nothing.
        for (ItemStackWithChance result : recipe.results()) {
            if (RandomUtils.rnd.nextFloat() < result.chance())
                output.m_19173_(result.stack().m_41777_());
        }
        // The next tick then takes a new item, after checking again for a free output slot.
        currentStack = null;
        progress = 0;
    }

    /**
     * Sets progress directly; serverTick continues from it without clamping.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Containers are written after the parent's data, and m_142466_ reads them back in the same
     * order.
     */
    @Override
    protected void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        input.save(compound);
        upgrade.save(compound);
        output.save(compound);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        input.load(compound);
        upgrade.load(compound);
        output.load(compound);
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
        // Each opening builds a new AutoHammerMenu bound to this block entity.
        return new AutoHammerMenu(windowsId, inventory, this);
    }
}
