// Stand-in for Apotheosis' main class: its recipe helper and its reload event.
package dev.shadowsoffire.apotheosis;

import dev.shadowsoffire.placebo.recipe.RecipeHelper;
import net.minecraftforge.eventbus.api.Event;

public class Apotheosis {
    public static final RecipeHelper HELPER = new RecipeHelper();

    public static class ApotheosisReloadEvent extends Event {}
}
