// Stand-in for Minecraft's RecipeType: the kind of a recipe, by name.
package net.minecraft.world.item.crafting;

public record RecipeType<T>(String name) {
    public static final RecipeType<Recipe> f_44113_ = new RecipeType<>("smithing");
}
