// Stand-in for Minecraft: a menu with slots and int data synced to the client's menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

public abstract class AbstractContainerMenu {
    private final MenuType<?> type;
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    private final List<IntSupplier> dataGetters = new ArrayList<>();
    private final List<IntConsumer> dataSetters = new ArrayList<>();
    private final List<Integer> sent = new ArrayList<>();
    /** Stands in for the connection: receives (data id, value) for the client's menu. */
    public BiConsumer<Integer, Integer> synchronizer;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return type; }

    protected Slot m_38897_(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected void addDataSlot(IntSupplier getter, IntConsumer setter) {
        dataGetters.add(getter);
        dataSetters.add(setter);
        sent.add(null);
    }

    /** Sends every data value that changed since the last broadcast. */
    public void broadcastChanges() {
        for (int id = 0; id < dataGetters.size(); id++) {
            int value = dataGetters.get(id).getAsInt();
            if (Integer.valueOf(value).equals(sent.get(id))) continue;
            sent.set(id, value);
            if (synchronizer != null) synchronizer.accept(id, value);
        }
    }

    public void setData(int id, int value) { dataSetters.get(id).accept(value); }
}
