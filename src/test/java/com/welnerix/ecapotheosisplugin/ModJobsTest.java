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
        assertSame(ECApItems.SUPIRIOR_PURIFICATION.get(), BuiltInRegistries.ITEM.get(new ResourceLocation(ECApotheosisPlugin.MODID, "superior_purification")));
        String bonus = "{\"type\": \"expanded_combat:heartstealer\", \"gem_class\": {\"key\": \"core_gear\", \"types\": [\"sword\"]}, \"values\": {\"apotheosis:ancient\": 4}}";
        assertInstanceOf(HeartStealerBonus.class, GemBonus.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(bonus)).getOrThrow(false, e -> {}));
    }
}
