// Stand-in for Apotheosis' AdventureModule: the base of its smithing recipes (slot 1 base, slot 2 addition).
package dev.shadowsoffire.apotheosis.adventure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class AdventureModule {
    public abstract static class ApothSmithingRecipe implements Recipe {
        protected final ResourceLocation id;
        protected final Ingredient base;
        protected final Ingredient addition;
        protected final ItemStack result;

        public ApothSmithingRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
            this.id = id;
            this.base = base;
            this.addition = addition;
            this.result = result;
        }

        @Override
        public ResourceLocation getId() {
            return id;
        }
    }
}
