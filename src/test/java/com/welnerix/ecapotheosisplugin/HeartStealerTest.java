/*
 * Checks the heartstealer gem end to end against a single loaded mod: the smithing recipe that
 * makes the gem, decoding of bonus values and their range limit, how hits charge the gem until it
 * moves added health from a player target to the user, and which tooltip key a value selects.
 * Levels are built from a function that takes a roll's bound and returns the roll, which lets the
 * tests fix rolls and see the bounds.
 */
package com.welnerix.ecapotheosisplugin;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.welnerix.ecapotheosisplugin.gem.bonus.HeartStealerBonus;
import com.welnerix.expanded_combat.network.ECVariables;
import com.welnerix.expanded_combat.plugins.CustomWeaponsPlugin;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import dev.shadowsoffire.apotheosis.adventure.loot.RarityRegistry;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.GemRegistry;
import host.ForgeHost;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HeartStealerTest {
    private static final LootRarity ANCIENT = RarityRegistry.byLegacyId("ancient").get();

    @BeforeAll
    static void load() throws Exception {
        ForgeHost.load();
    }

    private static Container smithing(ItemStack base, ItemStack addition) {
        // Slot 1 holds the base and slot 2 the addition; slot 0 and every slot past 2 read as
        // f_41583_.
        return slot -> slot == 1 ? base : slot == 2 ? addition : ItemStack.f_41583_;
    }

    @Test
    void claymoreAndSigilMakeTheAncientHeartstealerGem() {
        // Takes the helper's first recipe, so this test needs the heartstealer recipe to be the
        // first one added.
        Recipe recipe = Apotheosis.HELPER.recipes.get(0);
        ItemStack claymore = new ItemStack(CustomWeaponsPlugin.HEART_STEALER.getWeaponEntry("claymore").get());
        ItemStack sigil = new ItemStack(Adventure.Items.SIGIL_OF_WITHDRAWAL.get());
        assertTrue(recipe.m_5818_(smithing(claymore, sigil), null));
        // Slot order matters: swapped items and an empty addition both fail to match.
        assertFalse(recipe.m_5818_(smithing(sigil, claymore), null));
        assertFalse(recipe.m_5818_(smithing(claymore, ItemStack.f_41583_), null));
        ItemStack gem = recipe.m_5874_(smithing(claymore, sigil), null);
        assertSame(Adventure.Items.GEM.get(), gem.m_41720_());
        // The gem and its rarity are stored in the tag as string ids.
        assertEquals("expanded_combat:heartstealer", gem.m_41784_().m_128461_("gem"));
        assertEquals("apotheosis:ancient", gem.m_41784_().m_128461_("rarity"));
    }

    private static HeartStealerBonus decode(String values) {
        // Wraps the given values entries in a fixed gem_class of core_gear swords; getOrThrow
        // turns a decode error into a RuntimeException, which the range test expects.
        return HeartStealerBonus.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(
                "{\"gem_class\": {\"key\": \"core_gear\", \"types\": [\"sword\"]}, \"values\": {" + values + "}}")).getOrThrow(false, e -> {});
    }

    @Test
    void valuesOutsideSixtyAreRejected() {
        assertThrows(RuntimeException.class, () -> decode("\"apotheosis:ancient\": 61"));
        assertThrows(RuntimeException.class, () -> decode("\"apotheosis:ancient\": -61"));
        // 61 and -61 are refused while -60 decodes, so the limit is inclusive at both ends.
        assertTrue(decode("\"apotheosis:ancient\": -60").supports(ANCIENT));
    }

    @Test
    void hitsChargeTheGemUntilItStealsHealth() {
        // The bonus comes from the gem that reload loaded from the data packs, and it is the first
        // bonus in that gem's list.
        HeartStealerBonus bonus = (HeartStealerBonus) GemRegistry.INSTANCE.getValue(new ResourceLocation("expanded_combat", "heartstealer")).bonuses().get(0);
        // Every roll in this level returns 0.
        Level level = new Level(bound -> 0);
        LivingEntity user = new LivingEntity(level, 20);
        ItemStack gem = new ItemStack(Adventure.Items.GEM.get());
        bonus.doPostAttack(gem, ANCIENT, user, new LivingEntity(level, 20));
        bonus.doPostAttack(gem, ANCIENT, user, null);
        bonus.doPostAttack(gem, ANCIENT, user, new Entity(level));
        // Only the first hit, on a LivingEntity, adds charge; a null target and a plain Entity add
        // none, so charge is 1.
        assertEquals(1, gem.m_41784_().m_128451_("charge"));

        gem.m_41784_().m_128405_("charge", 500);
        bonus.doPostAttack(gem, ANCIENT, user, new LivingEntity(level, 11));
        bonus.doPostAttack(gem, ANCIENT, new LivingEntity(new Level(bound -> 1), 20), new LivingEntity(level, 20));
        // Neither a target built with 11 nor a user whose level rolls 1 leads to a steal; each hit
        // only adds charge, from 500 to 502.
        assertEquals(502, gem.m_41784_().m_128451_("charge"));

        Player target = new Player(level, 20);
        ECVariables.setAddedHealth(target, 5);
        // A Player target with 5 added health: 2 move to the user (0 to 2, 5 to 3) and the charge
        // resets to 0.
        bonus.doPostAttack(gem, ANCIENT, user, target);
        assertEquals(0, gem.m_41784_().m_128451_("charge"));
        assertEquals(2, ECVariables.getAddedHealth(user));
        assertEquals(3, ECVariables.getAddedHealth(target));

        // The roll's bound grows with the cube of the user's added health: 3 gives sqrt(27), rounded, plus one.
        int[] bound = new int[1];
        // The lambda stores each bound it is asked for and returns 3, the value of the assignment.
        LivingEntity healthy = new LivingEntity(new Level(b -> bound[0] = b), 20);
        ECVariables.setAddedHealth(healthy, 3);
        gem.m_41784_().m_128405_("charge", 500);
        bonus.doPostAttack(gem, ANCIENT, healthy, target);
        assertEquals(6, bound[0]);
        // The charge goes from 500 to 501 rather than resetting, so this hit steals nothing.
        assertEquals(501, gem.m_41784_().m_128451_("charge"));
    }

    @Test
    void tooltipPicksPartialSingularOrPlural() {
        HeartStealerBonus bonus = decode("\"apotheosis:common\": 1, \"apotheosis:rare\": 2, \"apotheosis:ancient\": 6");
        String[] keys = {"partial", "singular", "plural"};
        int i = 0;
        // Values 1, 2 and 6 for common, rare and ancient select the partial, singular and plural
        // keys in that order, and i steps through keys alongside the rarities.
        for (String rarity : new String[] {"common", "rare", "ancient"}) {
            MutableComponent tooltip = (MutableComponent) bonus.getSocketBonusTooltip(ItemStack.f_41583_, RarityRegistry.byLegacyId(rarity).get());
            assertEquals("bonus.expanded_combat:heartstealer.desc", tooltip.key);
            // The outer key stays the same; only the key of the first argument changes with the
            // value.
            assertEquals("bonus.expanded_combat:heartstealer.desc." + keys[i++], ((MutableComponent) tooltip.args[0]).key);
        }
    }
}
