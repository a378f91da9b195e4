/*
 * An abstract data provider that writes affix loot entry JSON files. A subclass fills the builders
 * map in registerTransforms by calling add. On each run the map is cleared and refilled, every
 * builder is serialized, and each one is written to data/<modId>/affix_loot_entries/<name>.json.
 * The run returns a future that completes once all the writes finish.
 */
package com.welnerix.ecapotheosisplugin.datagen.affix_loot_entries;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public abstract class AffixLootEntryProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;

    /**
     * A linked map, so files are produced in the order they were added. Calling add again with the
     * same name replaces the earlier builder.
     */
    protected final Map<String, AffixLootEntryBuilder> builders = Maps.newLinkedHashMap();

    public AffixLootEntryProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerTransforms();

    @NotNull
    @Override
    public CompletableFuture<?> m_213708_(@NotNull CachedOutput cache) {
        builders.clear();
        registerTransforms();
        ImmutableList.Builder<CompletableFuture<?>> futuresBuilder = new ImmutableList.Builder<>();

        builders.forEach((name, transform) -> {
            List<String> list = builders.keySet().stream().filter(s -> !builders.containsKey(s)).filter(this::missing).toList();
            if (!list.isEmpty()) {
                throw new IllegalArgumentException(String.format("Duplicate Affix Loot Entry: %s", list.stream().map(Objects::toString).collect(Collectors.joining(", "))));
            }

            JsonElement obj = transform.serializeToJson();
            Path path = createPath(new ResourceLocation(this.modId, name));
            // Each write goes through the cache asynchronously, and its future is kept so the run
            // can wait for all of them.
            futuresBuilder.add(DataProvider.m_253162_(cache, obj, path));
        });

        // Completes when every write future completes. If any write fails, the combined future
        // fails too.
        return CompletableFuture.allOf(futuresBuilder.build().toArray(CompletableFuture[]::new));
    }

    /**
     * True when there is no helper, or when the helper reports no existing server-data .json under
     * "affix_loot_entries" for this name.
     */
    private boolean missing(String name) {
        return this.helper == null || !this.helper.exists(new ResourceLocation(this.modId, name), new ExistingFileHelper.ResourceType(PackType.SERVER_DATA, ".json", "affix_loot_entries"));
    }

    private Path createPath(ResourceLocation name) {
        // Example: with modId "ec_apotheosis_plugin" and name "sword/a", the result is <output
        // root>/data/ec_apotheosis_plugin/affix_loot_entries/sword/a.json. A slash in the name
        // becomes a subfolder.
        return this.output.m_245114_().resolve("data/" + name.m_135827_() + "/affix_loot_entries/" + name.m_135815_() + ".json");
    }

    @NotNull
    @Override
    public String m_6055_() {
        // The name the data generator shows for this provider.
        return modId + " Apotheosis Affix Loot Entries";
    }

    public void add(String subLocation, AffixLootEntryBuilder builder) {
        builders.put(subLocation, builder);
    }

    /**
     * Compares the name with each weapon type in turn and returns the value of the first match.
     * For example, the DAGGER name gives 5, GREAT_HAMMER gives -10, and any other string falls
     * through to 0. The value can be negative.
     */
    public static int getWeightAdjustmentForWeapon(String weaponType) {
        //weight adjustment for each weapon type, 0 for unknown ones
        if (weaponType.equals(VanillaECPlugin.BATTLE_STAFF.name()))
            return 0;
        if (weaponType.equals(VanillaECPlugin.BROAD_SWORD.name()))
            return -5;
        if (weaponType.equals(VanillaECPlugin.CLAYMORE.name()))
            return -5;
        if (weaponType.equals(VanillaECPlugin.CUTLASS.name()))
            return 0;
        if (weaponType.equals(VanillaECPlugin.DAGGER.name()))
            return 5;
        if (weaponType.equals(VanillaECPlugin.DANCERS_SWORD.name()))
            return -1;
        if (weaponType.equals(VanillaECPlugin.FLAIL.name()))
            return -6;
        if (weaponType.equals(VanillaECPlugin.GLAIVE.name()))
            return -7;
        if (weaponType.equals(VanillaECPlugin.GREAT_HAMMER.name()))
            return -10;
        if (weaponType.equals(VanillaECPlugin.KATANA.name()))
            return -3;
        if (weaponType.equals(VanillaECPlugin.MACE.name()))
            return -6;
        if (weaponType.equals(VanillaECPlugin.SCYTHE.name()))
            return -8;
        if (weaponType.equals(VanillaECPlugin.SICKLE.name()))
            return 4;
        if (weaponType.equals(VanillaECPlugin.SPEAR.name()))
            return -4;
        return 0;
    }
}
