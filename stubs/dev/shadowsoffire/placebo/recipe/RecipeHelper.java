// Stand-in for Placebo's RecipeHelper: hands each provider a factory and keeps the recipes it adds.
package dev.shadowsoffire.placebo.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.crafting.Recipe;

public class RecipeHelper {
    public final List<Recipe> recipes = new ArrayList<>();

    public void registerProvider(Consumer<RecipeFactory> provider) {
        provider.accept(recipes::add);
    }

    public interface RecipeFactory {
        void addRecipe(Recipe recipe);
    }
}
