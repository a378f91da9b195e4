// Stand-in for Apotheosis' AdventureConfig: the loot category forced on an item id.
package dev.shadowsoffire.apotheosis.adventure;

import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class AdventureConfig {
    public static final Map<ResourceLocation, LootCategory> TYPE_OVERRIDES = new HashMap<>();
}
