// Replacement for Ex Nihilo Sequentia: a sieve mesh of one type.
package novamachina.exnihilosequentia.world.item;

import net.minecraft.world.item.Item;

public class MeshItem extends Item {
    private final MeshType type;

    public MeshItem(MeshType type) {
        super(new Properties());
        this.type = type;
    }

    public MeshType getType() { return type; }
}
