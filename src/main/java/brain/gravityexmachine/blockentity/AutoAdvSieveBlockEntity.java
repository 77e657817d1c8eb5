/*
 * Sieve variant with a larger energy store that takes compressed blocks and sifts each one as the
 * block item it maps to. The base class's mesh check, energy use and drop rolls then apply
 * unchanged to the mapped block.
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

public class AutoAdvSieveBlockEntity extends AutoSieveBlockEntity {

    public AutoAdvSieveBlockEntity(final BlockPos blockPos, final BlockState state) {
        super(ExBlocks.AUTO_ADVANCED_SIEVE.getType(), blockPos, state, 256000);
    }

    /**
     * Maps each of eight compressed items to a fixed block item, and gives null for anything else,
     * the plain blocks included, so canInput refuses them. The mapped block decides siftability,
     * the particle texture and which drop table is rolled, so each compressed item consumed yields
     * one roll of that block's drops.
     */
    @Override
    @Nullable
    protected BlockItem convertInput(@NotNull ItemStack stack) {
        if(stack.m_150930_(ExBlocks.COMPRESSED_DIRT.getItem()))
            return (BlockItem) Items.f_42329_;
        if(stack.m_150930_(ExBlocks.COMPRESSED_COBBLESTONE.getItem()))
            return (BlockItem) Items.f_42594_;
        if(stack.m_150930_(ExBlocks.COMPRESSED_GRAVEL.getItem()))
            return (BlockItem) Items.f_41832_;
        if(stack.m_150930_(ExBlocks.COMPRESSED_SAND.getItem()))
            return (BlockItem) Items.f_41830_;
        if(stack.m_150930_(ExBlocks.COMPRESSED_SOUL_SAND.getItem()))
            return (BlockItem) Items.f_42049_;
        if(stack.m_150930_(ExBlocks.COMPRESSED_DUST.getItem()))
            return (BlockItem) EXNBlocks.DUST.m_5456_();
        if(stack.m_150930_(ExBlocks.COMPRESSED_CRUSHED_NETHERRACK.getItem()))
            return (BlockItem) EXNBlocks.CRUSHED_NETHERRACK.m_5456_();
        if(stack.m_150930_(ExBlocks.COMPRESSED_CRUSHED_END_STONE.getItem()))
            return (BlockItem) EXNBlocks.CRUSHED_END_STONE.m_5456_();
        return null;
    }
}
