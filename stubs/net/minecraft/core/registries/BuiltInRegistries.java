// Stand-in for Minecraft's built-in registries: the items and recipe serializers, by id.
package net.minecraft.core.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class BuiltInRegistries {
    public static final BiMap<ResourceLocation, Item> ITEM = HashBiMap.create();
    public static final Map<ResourceLocation, RecipeSerializer<?>> RECIPE_SERIALIZER = new LinkedHashMap<>();

    public static <T extends Item> T register(ResourceLocation id, T item) {
        // A repeated id replaces its item; Minecraft rejects duplicate keys.
        ITEM.put(id, item);
        return item;
    }
}
