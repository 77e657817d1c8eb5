// Stand-in for Minecraft: the vanilla blocks and items that the mod and the other stand-ins name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42329_ = block("dirt");
    public static final Item f_42594_ = block("cobblestone");
    public static final Item f_41832_ = block("gravel");
    public static final Item f_41830_ = block("sand");
    public static final Item f_42049_ = block("soul_sand");
    public static final Item NETHERRACK = block("netherrack");
    public static final Item END_STONE = block("end_stone");

    static {
        // items that sifting gives
        for (String id : "flint iron_nugget gold_nugget diamond emerald wheat_seeds bone_meal quartz glowstone_dust ender_pearl prismarine_shard".split(" "))
            ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties()));
    }

    /** Registers a plain block and its block item under the id. */
    public static BlockItem block(String id) {
        ResourceLocation location = new ResourceLocation(id);
        Block block = ForgeRegistries.BLOCKS.register(location, new Block(BlockBehaviour.Properties.m_284310_()));
        return ForgeRegistries.ITEMS.register(location, new BlockItem(block, new Item.Properties()));
    }
}
