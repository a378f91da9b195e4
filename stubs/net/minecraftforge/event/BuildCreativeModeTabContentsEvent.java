// Stand-in for Forge's BuildCreativeModeTabContentsEvent: a tab's entries, open to change.
package net.minecraftforge.event;

import java.util.Objects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;
    private final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries =
            new MutableHashedLinkedMap<>((a, b) -> a.m_41720_() == b.m_41720_() && Objects.equals(a.getTag(), b.getTag()));

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
        this.tab = tab;
        tab.displayItems.forEach(item -> entries.put(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() {
        return entries;
    }
}
