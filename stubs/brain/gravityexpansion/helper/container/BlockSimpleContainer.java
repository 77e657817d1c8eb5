// Replacement for the helper library: a block entity's named container that
// marks its block entity changed and saves under its name.
package brain.gravityexpansion.helper.container;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockSimpleContainer extends SimpleContainer {
    private final BlockEntity owner;
    private final String name;
    private final int maxStackSize;

    public BlockSimpleContainer(BlockEntity owner, int size, String name, int maxStackSize) {
        super(size);
        this.owner = owner;
        this.name = name;
        this.maxStackSize = maxStackSize;
    }

    @Override
    public int m_6893_() { return maxStackSize; }

    @Override
    public void m_6596_() { owner.m_6596_(); }

    public void save(CompoundTag tag) {
        CompoundTag items = new CompoundTag();
        for (int slot = 0; slot < m_6643_(); slot++)
            if (!m_8020_(slot).m_41619_()) items.put(String.valueOf(slot), m_8020_(slot).save(new CompoundTag()));
        tag.put(name, items);
    }

    public void load(CompoundTag tag) {
        m_19195_();
        CompoundTag items = tag.getCompound(name);
        for (String slot : items.getAllKeys()) m_6836_(Integer.parseInt(slot), ItemStack.of(items.getCompound(slot)));
    }
}
