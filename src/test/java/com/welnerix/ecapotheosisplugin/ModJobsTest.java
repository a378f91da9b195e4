/*
 * Checks what loading the mod leaves in the shared registries, buses and config maps, through one
 * ForgeHost.load per JVM. Most tests only read that state. The katana test changes the overrides
 * map and ends with a full reload to restore it, and the creative tab test posts the tab event on
 * the mod bus, as the host does, through tabItems.
 */
package com.welnerix.ecapotheosisplugin;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.welnerix.ecapotheosisplugin.gem.bonus.HeartStealerBonus;
import com.welnerix.ecapotheosisplugin.item.ECApItems;
import com.welnerix.ecapotheosisplugin.recipies.HeartStealerGemRecipe;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.ECCreativeTabs;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.init.MaterialInit;
import com.welnerix.expanded_combat.network.ECVariables;
import com.welnerix.expanded_combat.plugins.CustomWeaponsPlugin;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.adventure.AdventureConfig;
import dev.shadowsoffire.apotheosis.adventure.event.GetItemSocketsEvent;
import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus.GemBonus;
import host.ForgeHost;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModJobsTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeHost.load();
    }

    @Test
    void loadingRegistersTheItemAndTheHeartstealerBonusCodec() {
        // The entry held by the item class and the registry lookup by mod id and name must give
        // the very same object.
        assertSame(ECApItems.SUPERIOR_PURIFICATION.get(), BuiltInRegistries.ITEM.get(new ResourceLocation(ECApotheosisPlugin.MODID, "superior_purification")));
        String bonus = "{\"type\": \"expanded_combat:heartstealer\", \"gem_class\": {\"key\": \"core_gear\", \"types\": [\"sword\"]}, \"values\": {\"apotheosis:ancient\": 4}}";
        // The type field picks the bonus kind; this decodes to HeartStealerBonus only if load
        // registered that type with GemBonus.CODEC.
        assertInstanceOf(HeartStealerBonus.class, GemBonus.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(bonus)).getOrThrow(false, e -> {}));
    }

    @Test
    void gauntletCategoryTakesGauntletsInChestAndHands() {
        assertTrue(ECApotheosisPlugin.GAUNTLET_CATEGORY.isValid(new ItemStack(VanillaECPlugin.IRON.getGauntletEntry().get())));
        assertFalse(ECApotheosisPlugin.GAUNTLET_CATEGORY.isValid(new ItemStack(VanillaECPlugin.IRON.getWeaponEntry("dagger").get())));
        // Compared as arrays, so the order chest, main hand, off hand is part of the check.
        assertArrayEquals(new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}, ECApotheosisPlugin.GAUNTLET_CATEGORY.getSlots());
    }

    @Test
    void katanasAreSwordsAfterEveryReloadAndKeepAnOverride() throws Exception {
        ResourceLocation ironKatana = VanillaECPlugin.IRON.getWeaponEntry("katana").getId();
        for (Material material : MaterialInit.weaponMaterials)
            if (material != CustomWeaponsPlugin.HEART_STEALER)
                assertSame(LootCategory.SWORD, AdventureConfig.TYPE_OVERRIDES.get(material.getWeaponEntry("katana").getId()));
        // Every weapon material except HEART_STEALER maps its katana to SWORD, and exactly four
        // entries mean no other ids are overridden.
        assertEquals(4, AdventureConfig.TYPE_OVERRIDES.size());
        AdventureConfig.TYPE_OVERRIDES.put(ironKatana, ECApotheosisPlugin.GAUNTLET_CATEGORY);
        MinecraftForge.EVENT_BUS.post(new Apotheosis.ApotheosisReloadEvent());
        // The reload event alone leaves an existing entry in place instead of replacing it.
        assertSame(ECApotheosisPlugin.GAUNTLET_CATEGORY, AdventureConfig.TYPE_OVERRIDES.get(ironKatana));
        ForgeHost.reload();
        // A full reload clears the map before the event, so the katana is a sword again and later
        // tests see the usual state.
        assertSame(LootCategory.SWORD, AdventureConfig.TYPE_OVERRIDES.get(ironKatana));
    }

    @Test
    void heartStealerHasNoSockets() {
        GetItemSocketsEvent heartStealer = new GetItemSocketsEvent(new ItemStack(CustomWeaponsPlugin.HEART_STEALER.getWeaponEntry("claymore").get()), 3);
        GetItemSocketsEvent dagger = new GetItemSocketsEvent(new ItemStack(VanillaECPlugin.IRON.getWeaponEntry("dagger").get()), 3);
        MinecraftForge.EVENT_BUS.post(heartStealer);
        MinecraftForge.EVENT_BUS.post(dagger);
        assertEquals(0, heartStealer.getSockets());
        // Both events start at 3 sockets; listeners set the heart stealer claymore to 0 and leave
        // the iron dagger at 3.
        assertEquals(3, dagger.getSockets());
    }

    @Test
    void superiorPurificationTurnsStolenHealthIntoAddedHealth() {
        Item item = ECApItems.SUPERIOR_PURIFICATION.get();
        LivingEntity eater = new LivingEntity(new Level(bound -> 0), 20);
        ECVariables.setStolenHealth(eater, 7);
        // Stolen 7 becomes 1 and added health becomes 3 in one use.
        item.m_5922_(new ItemStack(item), eater.m_9236_(), eater);
        assertEquals(1, ECVariables.getStolenHealth(eater));
        assertEquals(3, ECVariables.getAddedHealth(eater));
        ECVariables.setStolenHealth(eater, 2);
        // With stolen health at 2 nothing changes, so added health stays 3.
        item.m_5922_(new ItemStack(item), eater.m_9236_(), eater);
        assertEquals(2, ECVariables.getStolenHealth(eater));
        assertEquals(3, ECVariables.getAddedHealth(eater));
        assertTrue(item.m_5812_(new ItemStack(item)));
    }

    @Test
    void creativeTabListsSuperiorPurificationBeforeSolidifiedOnly() {
        // In the mod's tab, superior purification goes right before solidified purification,
        // between the two shields.
        assertEquals(List.of(ECItems.SHIELD_TIER_1.get(), ECApItems.SUPERIOR_PURIFICATION.get(), ECItems.SOLIDIFIED_PURIFICATION.get(), ECItems.SHIELD_TIER_3.get()),
                tabItems(ECCreativeTabs.EC_GROUP.get()));
        // In a different tab that holds only solidified purification nothing is added.
        assertEquals(List.of(ECItems.SOLIDIFIED_PURIFICATION.get()), tabItems(new CreativeModeTab(List.of(ECItems.SOLIDIFIED_PURIFICATION.get()))));
    }

    /**
     * Posts the event on the mod bus and returns each entry's item in the order the entries were
     * placed.
     */
    private static List<Item> tabItems(CreativeModeTab tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        List<Item> items = new ArrayList<>();
        event.getEntries().forEach(entry -> items.add(entry.getKey().m_41720_()));
        return items;
    }

    @Test
    void recipeSerializerIsRegisteredAndReadsRecipes() {
        ResourceLocation id = new ResourceLocation(ECApotheosisPlugin.MODID, "heartstealer_extraction");
        assertSame(HeartStealerGemRecipe.Serializer.INSTANCE, BuiltInRegistries.RECIPE_SERIALIZER.get(id));
        // An empty JsonObject and an empty buffer both still yield a recipe.
        assertNotNull(HeartStealerGemRecipe.Serializer.INSTANCE.m_6729_(id, new com.google.gson.JsonObject()));
        assertNotNull(HeartStealerGemRecipe.Serializer.INSTANCE.m_8005_(id, new FriendlyByteBuf()));
    }
}
