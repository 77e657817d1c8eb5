/*
 * Declares the mod's blocks as static fields, each built by a fluent chain on one BlockRegistry.
 * register names the entry, block gives the block factory, and item maps the block to its item
 * through ModItems.defaultBlock. An optional entity step gives a block entity constructor, and
 * build yields the BlockObject handle. Twenty compressed blocks come in single and double tiers
 * whose pairs differ only in numeric property values. Six machine blocks each pair a custom block
 * class with its own block entity class. Field initializers run in declaration order when the
 * class loads.
 */
package brain.gravityexmachine.init;

import brain.gravityexmachine.block.AutoAdvHammerBlock;
import brain.gravityexmachine.block.AutoAdvSieveBlock;
import brain.gravityexmachine.block.AutoHammerBlock;
import brain.gravityexmachine.block.AutoSieveBlock;
import brain.gravityexmachine.block.AutoUltHammerBlock;
import brain.gravityexmachine.block.AutoUltSieveBlock;
import brain.gravityexmachine.blockentity.AutoAdvHammerBlockEntity;
import brain.gravityexmachine.blockentity.AutoAdvSieveBlockEntity;
import brain.gravityexmachine.blockentity.AutoHammerBlockEntity;
import brain.gravityexmachine.blockentity.AutoSieveBlockEntity;
import brain.gravityexmachine.blockentity.AutoUltHammerBlockEntity;
import brain.gravityexmachine.blockentity.AutoUltSieveBlockEntity;
import brain.gravityexpansion.init.BlockRegistry;
import brain.gravityexpansion.init.ModItems;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GravelBlock;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static final fields, so touching the class once registers every entry below against
 * REGISTRY.
 */
public class ExBlocks {
    /**
     * Blocks, their items and block entity types share one BlockRegistry backed by three
     * DeferredRegisters under the same "gravityexmachine" namespace. ExItems takes the item
     * register from here, so its upgrade items land in the same item register as these block
     * items.
     */
    public static final BlockRegistry REGISTRY = BlockRegistry.create(
            DeferredRegister.create(ForgeRegistries.BLOCKS, "gravityexmachine"),
            DeferredRegister.create(ForgeRegistries.ITEMS, "gravityexmachine"),
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "gravityexmachine"));

    /**
     * Each factory is wrapped in a supplier; the registry calls it only when it fills the entry.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_DIRT = REGISTRY.register("compressed_dirt")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60978_(1.0f).m_60918_(SoundType.f_56739_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * The double tier keeps the single tier's map color and sound and doubles its m_60978_ value,
     * 1.0f to 2.0f. Every double variant below follows the same doubling rule.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_DIRT = REGISTRY.register("double_compressed_dirt")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60978_(2.0f).m_60918_(SoundType.f_56739_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Unlike dirt, this uses m_60999_ and the two-argument m_60913_ instead of m_60978_. Its
     * second value is three times the first (4.0F, 12.0F).
     */
    public static final BlockRegistry.BlockObject COMPRESSED_COBBLESTONE = REGISTRY.register("compressed_cobblestone")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(4.0F, 12.0F)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Both m_60913_ values double to 8.0F and 24.0F, so the 1:3 ratio of the single tier is kept.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_COBBLESTONE = REGISTRY.register("double_compressed_cobblestone")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(8.0F, 24.0F)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Built as a GravelBlock rather than a plain Block, so gravel's class behaviour applies, with
     * m_60978_ set to 1.2f.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_GRAVEL = REGISTRY.register("compressed_gravel")
            .block(() -> () -> new GravelBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.SNARE).m_60978_(1.2f).m_60918_(SoundType.f_56739_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * m_60978_ doubles from 1.2f to 2.4f, with the same GravelBlock class, map color, instrument
     * and sound.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_GRAVEL = REGISTRY.register("double_compressed_gravel")
            .block(() -> () -> new GravelBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.SNARE).m_60978_(2.4f).m_60918_(SoundType.f_56739_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * SandBlock takes an int before the properties. Both sand tiers pass the same 0xDBD3A0 and
     * differ only in m_60978_.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_SAND = REGISTRY.register("compressed_sand")
            .block(() -> () -> new SandBlock(0xDBD3A0, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.SNARE).m_60978_(1.0f).m_60918_(SoundType.f_56746_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * m_60978_ doubles from 1.0f to 2.0f, and the int argument stays 0xDBD3A0.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_SAND = REGISTRY.register("double_compressed_sand")
            .block(() -> () -> new SandBlock(0xDBD3A0, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.SNARE).m_60978_(2.0f).m_60918_(SoundType.f_56746_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Also a SandBlock with sand's map color and sound, but it passes its own int 0xEBE5C1 and a
     * lower m_60978_ of 0.8f.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_DUST = REGISTRY.register("compressed_dust")
            .block(() -> () -> new SandBlock(0xEBE5C1, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.SNARE).m_60978_(0.8f).m_60918_(SoundType.f_56746_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * m_60978_ doubles from 0.8f to 1.6f, with the same 0xEBE5C1 int as the single tier.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_DUST = REGISTRY.register("double_compressed_dust")
            .block(() -> () -> new SandBlock(0xEBE5C1, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.SNARE).m_60978_(1.6f).m_60918_(SoundType.f_56746_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * A plain Block, but it adds m_60956_(0.2f), which no other entry here sets.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_SOUL_SAND = REGISTRY.register("compressed_soul_sand")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_280658_(NoteBlockInstrument.COW_BELL).m_60978_(1.0f).m_60956_(0.2f).m_60918_(SoundType.f_56716_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * m_60978_ doubles from 1.0f to 2.0f while m_60956_ halves from 0.2f to 0.1f. This is the only
     * value in the file that shrinks from single to double tier.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_SOUL_SAND = REGISTRY.register("double_compressed_soul_sand")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_280658_(NoteBlockInstrument.COW_BELL).m_60978_(2.0f).m_60956_(0.1f).m_60918_(SoundType.f_56716_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Combines m_60999_ with a single m_60978_ of 0.8f rather than the two-argument m_60913_ used
     * by cobblestone and end stone.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_NETHERRACK = REGISTRY.register("compressed_netherrack")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283820_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60978_(0.8f).m_60918_(SoundType.f_56720_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * m_60978_ doubles from 0.8f to 1.6f.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_NETHERRACK = REGISTRY.register("double_compressed_netherrack")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283820_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60978_(1.6f).m_60918_(SoundType.f_56720_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Shares netherrack's map color, instrument, m_60999_ and sound, with a lower m_60978_ of 0.6f
     * than netherrack's 0.8f.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_CRUSHED_NETHERRACK = REGISTRY.register("compressed_crushed_netherrack")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283820_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60978_(0.6f).m_60918_(SoundType.f_56720_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * m_60978_ doubles from 0.6f to 1.2f.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_CRUSHED_NETHERRACK = REGISTRY.register("double_compressed_crushed_netherrack")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283820_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60978_(1.2f).m_60918_(SoundType.f_56720_)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Uses MapColor.f_283761_, the same as the sand and dust entries, with m_60913_(6.0F, 18.0F)
     * following cobblestone's 1:3 ratio.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_END_STONE = REGISTRY.register("compressed_end_stone")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(6.0F, 18.0F)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Both values double to 12.0F and 36.0F.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_END_STONE = REGISTRY.register("double_compressed_end_stone")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(12.0F, 36.0F)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Each m_60913_ value is one below end stone's: 5.0F against 6.0F, and 15.0F against 18.0F.
     */
    public static final BlockRegistry.BlockObject COMPRESSED_CRUSHED_END_STONE = REGISTRY.register("compressed_crushed_end_stone")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(5.0F, 15.0F)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Both values double to 10.0F and 30.0F.
     */
    public static final BlockRegistry.BlockObject DOUBLE_COMPRESSED_CRUSHED_END_STONE = REGISTRY.register("double_compressed_crushed_end_stone")
            .block(() -> () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(10.0F, 30.0F)))
            .item(() -> block -> ModItems.defaultBlock(block))
            .build();

    /**
     * Machine entries pass a constructor reference as the block factory instead of building
     * Properties here. Only these six call entity, which registers a block entity type built by
     * the given constructor.
     */
    public static final BlockRegistry.BlockObject AUTO_SIEVE = REGISTRY.register("auto_sieve")
            .block(() -> AutoSieveBlock::new)
            .item(() -> block -> ModItems.defaultBlock(block))
            .entity(() -> AutoSieveBlockEntity::new)
            .build();

    /**
     * The advanced tier pairs its own block class with its own block entity class rather than
     * reusing the basic sieve's.
     */
    public static final BlockRegistry.BlockObject AUTO_ADVANCED_SIEVE = REGISTRY.register("auto_advanced_sieve")
            .block(() -> AutoAdvSieveBlock::new)
            .item(() -> block -> ModItems.defaultBlock(block))
            .entity(() -> AutoAdvSieveBlockEntity::new)
            .build();

    /**
     * The ultimate sieve tier follows the same pattern as the two sieve tiers above.
     */
    public static final BlockRegistry.BlockObject AUTO_ULTIMATE_SIEVE = REGISTRY.register("auto_ultimate_sieve")
            .block(() -> AutoUltSieveBlock::new)
            .item(() -> block -> ModItems.defaultBlock(block))
            .entity(() -> AutoUltSieveBlockEntity::new)
            .build();

    /**
     * The hammer line mirrors the sieve line, one block and block entity class per tier.
     */
    public static final BlockRegistry.BlockObject AUTO_HAMMER = REGISTRY.register("auto_hammer")
            .block(() -> AutoHammerBlock::new)
            .item(() -> block -> ModItems.defaultBlock(block))
            .entity(() -> AutoHammerBlockEntity::new)
            .build();

    /**
     * Advanced hammer tier, with its own block and block entity classes.
     */
    public static final BlockRegistry.BlockObject AUTO_ADVANCED_HAMMER = REGISTRY.register("auto_advanced_hammer")
            .block(() -> AutoAdvHammerBlock::new)
            .item(() -> block -> ModItems.defaultBlock(block))
            .entity(() -> AutoAdvHammerBlockEntity::new)
            .build();

    /**
     * Ultimate hammer tier, the last entry, so the last block this class registers.
     */
    public static final BlockRegistry.BlockObject AUTO_ULTIMATE_HAMMER = REGISTRY.register("auto_ultimate_hammer")
            .block(() -> AutoUltHammerBlock::new)
            .item(() -> block -> ModItems.defaultBlock(block))
            .entity(() -> AutoUltHammerBlockEntity::new)
            .build();
}
