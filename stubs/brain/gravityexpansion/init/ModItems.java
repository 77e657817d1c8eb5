// Replacement for the helper library: item helpers.
package brain.gravityexpansion.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModItems {
    /** The block's item with default properties. */
    public static BlockItem defaultBlock(Block block) {
        return new BlockItem(block, new Item.Properties());
    }
}
