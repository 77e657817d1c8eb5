// Stand-in for Minecraft: a packet buffer, written and read in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<Integer> data = new ArrayDeque<>();

    public void m_130064_(BlockPos pos) {
        data.add(pos.x());
        data.add(pos.y());
        data.add(pos.z());
    }

    public BlockPos m_130135_() {
        return new BlockPos(data.remove(), data.remove(), data.remove());
    }
}
