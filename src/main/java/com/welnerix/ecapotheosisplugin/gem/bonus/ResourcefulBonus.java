/*
 * Same per-rarity charge-and-steal bonus as HeartStealerBonus, with the same id, tooltip keys and
 * validation message. The gem's "charge" tag goes up on each hit against a living target until 500
 * is reached. After that, a steal on a target with m_21233_() of 12 or more hinges on a roll
 * bounded by the user's added health. A steal resets the charge and moves the rarity's amount of
 * added health to the user.
 */
package com.welnerix.ecapotheosisplugin.gem.bonus;

import com.google.common.base.Preconditions;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.welnerix.expanded_combat.network.ECVariables;

import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.GemClass;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus.GemBonus;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ResourcefulBonus extends GemBonus {

    protected final Map<LootRarity, Integer> values;
    /**
     * Amounts outside -60..60 make decoding fail. A negative amount would take added health from
     * the user and give it to a player target.
     */
    public static Codec<ResourcefulBonus> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            gemClass(),
            LootRarity.mapCodec(Codec.intRange(-60, 60)).fieldOf("values").forGetter(b -> b.values))
            .apply(inst, ResourcefulBonus::new));


    public ResourcefulBonus(GemClass gemClass, Map<LootRarity, Integer> values) {
        // Registers under expanded_combat:heartstealer, the same id HeartStealerBonus uses.
        super(new ResourceLocation("expanded_combat", "heartstealer"), gemClass);
        this.values = values;
    }

    @Override
    public void doPostAttack(ItemStack gem, LootRarity rarity, LivingEntity user, @Nullable Entity target) {
        int charge = gem.m_41784_().m_128451_("charge");
        if (target instanceof LivingEntity) {
            // Once charged, a random roll scaled by the user's added health decides whether hearts are stolen
            if(charge >= 500 && ((LivingEntity) target).m_21233_() >= 12.0F && user.m_9236_().f_46441_.m_188503_((int) Math.round(Math.sqrt(Math.pow(ECVariables.getAddedHealth(user), 3))) + 1) == 0) {
                // A steal resets the count, so the next steal again needs 500 more counted hits.
                gem.m_41784_().m_128405_("charge", 0);
                ECVariables.setAddedHealth(user, values.get(rarity) + ECVariables.getAddedHealth(user));
                if (target instanceof Player) {
                    // A player target loses exactly what the user gained.
                    ECVariables.changeAddedHealth((Player) target, -1 * values.get(rarity));
                }
            } else {
                gem.m_41784_().m_128405_("charge", charge + 1);
            }
        }
        super.doPostAttack(gem, rarity, user, target);
    }

    @Override
    public Component getSocketBonusTooltip(ItemStack gem, LootRarity rarity) {
        float value = this.values.get(rarity);
        // value/2 turns the stored amount into hearts: 1 shows 0.5 with the partial key, and 5
        // shows 2.5 with the plural key.
        MutableComponent translatedHearts = Component.m_237110_(value == 1.0f ? "bonus.expanded_combat:heartstealer.desc.partial" : value == 2.0f ? "bonus.expanded_combat:heartstealer.desc.singular" : "bonus.expanded_combat:heartstealer.desc.plural", value / 2.0f);
        return Component.m_237110_("bonus.expanded_combat:heartstealer.desc", translatedHearts).m_130940_(ChatFormatting.YELLOW);
    }

    @Override
    public GemBonus validate() {
        Preconditions.checkNotNull(this.values, "Invalid HeartstealerBonus with null values");
        return this;
    }

    @Override
    public boolean supports(LootRarity rarity) {
        // Rarities missing from the map are unsupported, which keeps doPostAttack's
        // values.get(rarity) from being null there.
        return this.values.containsKey(rarity);
    }

    @Override
    public int getNumberOfUUIDs() {
        return 0;
    }

    @Override
    public Codec<? extends GemBonus> getCodec() {
        return CODEC;
    }
}
