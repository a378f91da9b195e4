// Stand-in for the base mod's ECCreativeTabs: its creative tab.
package com.welnerix.expanded_combat.init;

import com.tterrag.registrate.util.entry.RegistryEntry;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class ECCreativeTabs {
    public static final RegistryEntry<CreativeModeTab> EC_GROUP = new RegistryEntry<>(new ResourceLocation("expanded_combat", "ec_group"),
            new CreativeModeTab(List.of(ECItems.SHIELD_TIER_1.get(), ECItems.SOLIDIFIED_PURIFICATION.get(), ECItems.SHIELD_TIER_3.get())));
}
