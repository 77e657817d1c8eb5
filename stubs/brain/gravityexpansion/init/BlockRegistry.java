// Replacement for the helper library: registers a block with its item and
// block entity type through three deferred registers.
package brain.gravityexpansion.init;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    private final DeferredRegister<Block> blocks;
    private final DeferredRegister<Item> items;
    private final DeferredRegister<BlockEntityType<?>> types;

    private BlockRegistry(DeferredRegister<Block> blocks, DeferredRegister<Item> items, DeferredRegister<BlockEntityType<?>> types) {
        this.blocks = blocks;
        this.items = items;
        this.types = types;
    }

    public static BlockRegistry create(DeferredRegister<Block> blocks, DeferredRegister<Item> items, DeferredRegister<BlockEntityType<?>> types) {
        return new BlockRegistry(blocks, items, types);
    }

    public Builder register(String name) { return new Builder(name); }

    public void register(IEventBus bus) {
        blocks.register(bus);
        items.register(bus);
        types.register(bus);
    }

    public DeferredRegister<Item> getItemRegister() { return items; }

    public interface BlockFactory extends Serializable {
        Block create();
    }

    public interface BlockItemFactory extends Serializable {
        Item create(Block block);
    }

    public interface BlockEntityFactory extends Serializable {
        BlockEntity create(BlockPos pos, BlockState state);
    }

    public class Builder {
        private final String name;
        private Supplier<BlockFactory> block;
        private Supplier<BlockItemFactory> item;
        private Supplier<BlockEntityFactory> entity;

        private Builder(String name) { this.name = name; }

        public Builder block(Supplier<BlockFactory> block) {
            this.block = block;
            return this;
        }

        public Builder item(Supplier<BlockItemFactory> item) {
            this.item = item;
            return this;
        }

        public Builder entity(Supplier<BlockEntityFactory> entity) {
            this.entity = entity;
            return this;
        }

        public BlockObject build() {
            RegistryObject<Block> blockObject = blocks.register(name, () -> block.get().create());
            RegistryObject<Item> itemObject = items.register(name, () -> item.get().create(blockObject.get()));
            RegistryObject<BlockEntityType<?>> type = entity == null ? null : types.register(name, BlockEntityType::new);
            return new BlockObject(blockObject, itemObject, type);
        }
    }

    public record BlockObject(RegistryObject<Block> block, RegistryObject<Item> item, RegistryObject<BlockEntityType<?>> type) {
        public Block getBlock() { return block.get(); }

        public Item getItem() { return item.get(); }

        public BlockEntityType<?> getType() { return type.get(); }
    }
}
