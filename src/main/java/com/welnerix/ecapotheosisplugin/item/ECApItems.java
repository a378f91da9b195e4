/*
 * Registers the superior_purification food item through the plugin's Registrate and places it in
 * Expanded Combat's creative tab. The food properties and item model are set up at registration. A
 * separate mod-bus handler inserts the stack into the tab's entries.
 */
package com.welnerix.ecapotheosisplugin.item;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.ecapotheosisplugin.ECApotheosisPlugin;
import com.welnerix.expanded_combat.init.ECCreativeTabs;
import com.welnerix.expanded_combat.init.ECItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ec_apotheosis_plugin", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ECApItems {
    /**
     * Empty on purpose: calling it triggers class initialization, which runs the static
     * registration below.
     */
    public static void load() {}

    /**
     * Food properties chain m_38765_, m_38760_(0) and m_38758_(0.0f). The model reuses Expanded
     * Combat's item/superior_purification texture instead of a plugin texture.
     */
    public static final RegistryEntry<SuperiorPurification> SUPERIOR_PURIFICATION = ECApotheosisPlugin.REGISTRATE.get().item("superior_purification", SuperiorPurification::new)
            .initialProperties(() -> new Item.Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(0).m_38758_(0.0f).m_38767_()))
            .model((ctx, prov) -> prov.generated(ctx, new ResourceLocation("expanded_combat", "item/superior_purification")))
            .register();

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void ModifyVanillaCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        CreativeModeTab tab = event.getTab();

        if (tab == ECCreativeTabs.EC_GROUP.get()) {
            MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> items = event.getEntries();
            // Inserts the item just before the solidified purification entry. It is shown both in
            // the tab and in search.
            items.putBefore(new ItemStack(ECItems.SOLIDIFIED_PURIFICATION.get()), new ItemStack(SUPERIOR_PURIFICATION.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
