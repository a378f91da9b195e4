/*
 * Checks a whole data run: once the host has loaded the mod, datagen writes JSON into a temporary
 * folder, and the test reads back loot entries from two dimension folders, language strings and an
 * item model. read parses one file and fails on any JSON that is not an object.
 */
package com.welnerix.ecapotheosisplugin;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.ForgeHost;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void datagenWritesLootEntriesLanguageAndModel(@TempDir Path dir) throws Exception {
        // datagen posts the gather event on the mod bus, so load must first have set up the
        // listeners that add the providers; a second load in the same JVM does nothing.
        ForgeHost.load();
        ForgeHost.datagen(dir);
        Path entries = dir.resolve("data/expanded_combat/affix_loot_entries");
        JsonObject dagger = read(entries.resolve("overworld/iron_dagger.json"));
        assertEquals(85, dagger.get("weight").getAsInt());
        assertEquals("expanded_combat:iron_dagger", dagger.getAsJsonObject("stack").get("item").getAsString());
        // The nether shield entry is the one whose stack NBT is checked, and its M_Material must
        // read gold.
        assertEquals("gold", read(entries.resolve("nether/iron_shield.json")).getAsJsonObject("stack").getAsJsonObject("nbt").get("M_Material").getAsString());
        JsonObject lang = read(dir.resolve("assets/ec_apotheosis_plugin/lang/en_us.json"));
        assertEquals("of Iron", lang.get("affix.expanded_combat:gauntlet/attribute/ironforged.suffix").getAsString());
        assertEquals(" of Healing Reduction", lang.get("arrow.expanded_combat.effect.grievous").getAsString());
        assertEquals(" of Knowledge", lang.get("arrow.expanded_combat.effect.knowledge").getAsString());
        assertEquals("expanded_combat:item/superior_purification", read(dir.resolve("assets/ec_apotheosis_plugin/models/item/superior_purification.json"))
                .getAsJsonObject("textures").get("layer0").getAsString());
    }
}
