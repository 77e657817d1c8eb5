// Replacement for the helper library: a machine block that ticks its block
// entity on the server, opens its menu on right-click and drops its contents when broken.
package brain.gravityexpansion.helper.block;

import brain.gravityexpansion.helper.blockentity.EnergyBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

public abstract class MachineBlock<T extends BlockEntity> extends Block implements EntityBlock {
    protected MachineBlock(Properties properties) { super(properties); }

    /** Adds the machine's contents to what breaking it drops. */
    protected abstract void addAdditionalDrops(T machine, List<ItemStack> drops);

    @Override
    public <E extends BlockEntity> BlockEntityTicker<E> m_142354_(Level level, BlockState state, BlockEntityType<E> type) {
        return level.isClientSide ? null : (tickLevel, pos, tickState, machine) -> ((EnergyBlockEntity) machine).serverTick();
    }

    /** Right-click: the server opens the block entity's menu, telling the client its position. */
    public boolean use(BlockState state, Level level, BlockPos pos, Player player) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof MenuProvider provider)
            NetworkHooks.openScreen(serverPlayer, provider, pos);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
        List<ItemStack> drops = super.getDrops(state, level, pos, blockEntity);
        if (blockEntity != null) addAdditionalDrops((T) blockEntity, drops);
        return drops;
    }
}
