// Stand-in for Apotheosis' GetItemSocketsEvent: asks listeners how many gem sockets a stack has.
package dev.shadowsoffire.apotheosis.adventure.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class GetItemSocketsEvent extends Event {
    private final ItemStack stack;
    private int sockets;

    public GetItemSocketsEvent(ItemStack stack, int sockets) {
        this.stack = stack;
        this.sockets = sockets;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getSockets() {
        return sockets;
    }

    public void setSockets(int sockets) {
        this.sockets = sockets;
    }
}
