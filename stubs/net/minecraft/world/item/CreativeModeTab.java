// Stand-in for Minecraft's CreativeModeTab: the items a tab displays.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTab {
    public final List<Item> displayItems;

    public CreativeModeTab(List<Item> displayItems) {
        this.displayItems = displayItems;
    }

    public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
