// Stand-in for Registrate's RegistrateItemModelProvider: writes item model files.
package com.tterrag.registrate.providers;

import com.google.gson.JsonObject;
import com.tterrag.registrate.util.entry.RegistryEntry;
import java.nio.file.Path;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class RegistrateItemModelProvider {
    private final CachedOutput cache;
    private final Path output;

    public RegistrateItemModelProvider(CachedOutput cache, Path output) {
        this.cache = cache;
        this.output = output;
    }

    public void generated(RegistryEntry<?> item, ResourceLocation... layers) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        JsonObject textures = new JsonObject();
        // Textures are not checked for existence, unlike Forge's model builder, which throws for
        // one it cannot find.
        for (int i = 0; i < layers.length; i++) textures.addProperty("layer" + i, layers[i].toString());
        model.add("textures", textures);
        ResourceLocation id = item.getId();
        DataProvider.m_253162_(cache, model, output.resolve("assets/" + id.m_135827_() + "/models/item/" + id.m_135815_() + ".json")).join();
    }
}
