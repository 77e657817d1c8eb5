// Replacement for Ex Nihilo Sequentia: its blocks that the mod compresses.
package novamachina.exnihilosequentia.world.level.block;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class EXNBlocks {
    public static final Block DUST = Items.block("exnihilosequentia:dust").m_40614_();
    public static final Block CRUSHED_NETHERRACK = Items.block("exnihilosequentia:crushed_netherrack").m_40614_();
    public static final Block CRUSHED_END_STONE = Items.block("exnihilosequentia:crushed_end_stone").m_40614_();
}
