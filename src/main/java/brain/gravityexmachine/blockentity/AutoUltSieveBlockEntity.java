/*
 * Sieve variant with a 2048000 energy store that sifts double-compressed blocks as the block items
 * they map to, reusing the whole AutoSieveBlockEntity cycle.
 */
package brain.gravityexmachine.blockentity;

import brain.gravityexmachine.init.ExBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import novamachina.exnihilosequentia.world.level.block.EXNBlocks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoUltSieveBlockEntity extends AutoSieveBlockEntity {

    public AutoUltSieveBlockEntity(final BlockPos blockPos, final BlockState state) {
        super(ExBlocks.AUTO_ULTIMATE_SIEVE.getType(), blockPos, state, 2048000);
    }

    /**
     * Uses the same table as the advanced sieve, keyed on the double-compressed items: eight
     * matches, each returning a fixed block item, and null for anything else so canInput refuses
     * it. Sifting, drop rolls and particles then use the mapped block, so each double-compressed
     * item consumed yields a single roll of that block's drops.
     */
    @Override
    @Nullable
    protected BlockItem convertInput(@NotNull ItemStack stack) {
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_DIRT.getItem()))
            return (BlockItem) Items.f_42329_;
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_COBBLESTONE.getItem()))
            return (BlockItem) Items.f_42594_;
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_GRAVEL.getItem()))
            return (BlockItem) Items.f_41832_;
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_SAND.getItem()))
            return (BlockItem) Items.f_41830_;
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_SOUL_SAND.getItem()))
            return (BlockItem) Items.f_42049_;
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_DUST.getItem()))
            return (BlockItem) EXNBlocks.DUST.m_5456_();
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_CRUSHED_NETHERRACK.getItem()))
            return (BlockItem) EXNBlocks.CRUSHED_NETHERRACK.m_5456_();
        if(stack.m_150930_(ExBlocks.DOUBLE_COMPRESSED_CRUSHED_END_STONE.getItem()))
            return (BlockItem) EXNBlocks.CRUSHED_END_STONE.m_5456_();
        return null;
    }
}
