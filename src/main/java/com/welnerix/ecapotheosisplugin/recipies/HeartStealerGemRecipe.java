/*
 * Defines a fixed smithing recipe that turns a Heart Stealer claymore and a Sigil of Withdrawal
 * into the "heartstealer" gem. The constructor gives the Apotheosis base class the two ingredients
 * and an empty result, while matching and assembly read container slots directly and build the gem
 * at craft time. The nested serializer carries no data, so every instance is identical.
 */
package com.welnerix.ecapotheosisplugin.recipies;

import com.google.gson.JsonObject;
import com.welnerix.expanded_combat.plugins.CustomWeaponsPlugin;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.AdventureModule;
import dev.shadowsoffire.apotheosis.adventure.loot.RarityRegistry;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.Gem;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.GemRegistry;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class HeartStealerGemRecipe extends AdventureModule.ApothSmithingRecipe {

    /**
     * The id is hardcoded, so any recipe id passed to the serializer is not used.
     */
    public HeartStealerGemRecipe() {
        super(new ResourceLocation("expanded_combat", "heatstealer_gem"),
                Ingredient.m_43929_(CustomWeaponsPlugin.HEART_STEALER.getWeaponEntry(VanillaECPlugin.CLAYMORE.name()).get()),
                Ingredient.m_43929_(Adventure.Items.SIGIL_OF_WITHDRAWAL.get()),
                ItemStack.f_41583_
        );
    }


    @Override
    public boolean m_5818_(Container pInv, Level pLevel) {
        // Items are compared by identity, so stack size and tags are ignored, and slot 0 is never
        // read.
        return pInv.m_8020_(2).m_41720_() == Adventure.Items.SIGIL_OF_WITHDRAWAL.get() &&
                pInv.m_8020_(1).m_41720_() == CustomWeaponsPlugin.HEART_STEALER.getWeaponEntry(VanillaECPlugin.CLAYMORE.name()).get();
    }

    @Override
    public ItemStack m_5874_(Container pInv, RegistryAccess regs) {
        // The gem is looked up on each craft; if that id is not registered, an empty stack is
        // returned instead of failing.
        Gem gem = GemRegistry.INSTANCE.getValue(new ResourceLocation("expanded_combat", "heartstealer"));
        if (gem == null){
            return ItemStack.f_41583_;
        }
        // The gem is built at the rarity with ordinal 5, and the input container plays no part in
        // the result.
        return GemRegistry.createGemStack(gem, RarityRegistry.byOrdinal(5).get());
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44113_;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    public static class Serializer implements RecipeSerializer<HeartStealerGemRecipe> {
        public static Serializer INSTANCE = new Serializer();

        @Override
        public HeartStealerGemRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // The JSON is ignored, so every loaded recipe is the same fixed recipe.
            return new HeartStealerGemRecipe();
        }

        @Override
        public HeartStealerGemRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            return new HeartStealerGemRecipe();
        }

        /**
         * Nothing is written, which matches the network read above that takes nothing from the
         * buffer.
         */
        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, HeartStealerGemRecipe pRecipe) {

        }
    }
}
