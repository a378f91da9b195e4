// Stand-in for Registrate: registers a mod's items and writes their language and model files in a data run.
package com.tterrag.registrate;

import com.google.gson.JsonObject;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Registrate {
    private final String modid;
    private final Map<String, String> lang = new LinkedHashMap<>();
    private final List<Consumer<RegistrateItemModelProvider>> models = new ArrayList<>();
    private final List<Runnable> dataGenerators = new ArrayList<>();

    private Registrate(String modid) {
        this.modid = modid;
    }

    public static Registrate create(String modid) {
        Registrate registrate = new Registrate(modid);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(registrate::onGatherData);
        return registrate;
    }

    public void addRawLang(String key, String value) {
        lang.put(key, value);
    }

    public <T> void addDataGenerator(ProviderType<T> type, Consumer<T> callback) {
        // Each callback gets a fresh provider, and for RECIPE that provider keeps nothing, unlike
        // Registrate, whose recipe provider saves the recipes callbacks add.
        dataGenerators.add(() -> callback.accept(type.factory.get()));
    }

    public <T extends Item> ItemBuilder<T> item(String name, Function<Item.Properties, T> factory) {
        return new ItemBuilder<>(name, factory);
    }

    private void onGatherData(GatherDataEvent event) {
        Path output = event.getGenerator().getPackOutput().m_245114_();
        event.getGenerator().addProvider(true, new DataProvider() {
            @Override
            public CompletableFuture<?> m_213708_(CachedOutput cache) {
                dataGenerators.forEach(Runnable::run);
                RegistrateItemModelProvider modelProvider = new RegistrateItemModelProvider(cache, output);
                models.forEach(model -> model.accept(modelProvider));
                JsonObject json = new JsonObject();
                // Only entries from addRawLang are written; Registrate also adds a default name
                // for each item it registers.
                lang.forEach(json::addProperty);
                return DataProvider.m_253162_(cache, json, output.resolve("assets/" + modid + "/lang/en_us.json"));
            }

            @Override
            public String m_6055_() {
                return "Registrate " + modid;
            }
        });
    }

    public class ItemBuilder<T extends Item> {
        private final String name;
        private final Function<Item.Properties, T> factory;
        private Supplier<Item.Properties> properties = Item.Properties::new;
        private BiConsumer<RegistryEntry<T>, RegistrateItemModelProvider> model;

        ItemBuilder(String name, Function<Item.Properties, T> factory) {
            this.name = name;
            this.factory = factory;
        }

        public ItemBuilder<T> initialProperties(Supplier<Item.Properties> properties) {
            this.properties = properties;
            return this;
        }

        public ItemBuilder<T> model(BiConsumer<RegistryEntry<T>, RegistrateItemModelProvider> model) {
            this.model = model;
            return this;
        }

        public RegistryEntry<T> register() {
            ResourceLocation id = new ResourceLocation(modid, name);
            // The item is built and registered at once, while Registrate defers both to Forge's
            // registry event.
            RegistryEntry<T> entry = new RegistryEntry<>(id, BuiltInRegistries.register(id, factory.apply(properties.get())));
            if (model != null) models.add(provider -> model.accept(entry, provider));
            return entry;
        }
    }
}
