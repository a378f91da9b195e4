// Stand-in for Apotheosis' AdventureModule: the base of its smithing recipes (slot 1 base, slot 2 addition).
package dev.shadowsoffire.apotheosis.adventure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class AdventureModule {
    public abstract static class ApothSmithingRecipe implements Recipe {
        private final ResourceLocation id;

        public ApothSmithingRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
            this.id = id;
        }

        @Override
        public ResourceLocation getId() {
            return id;
        }
    }
}
