// Stand-in for Apotheosis' GemRegistry: the gems loaded from data/<namespace>/gems/*.json, and gem stacks.
package dev.shadowsoffire.apotheosis.adventure.socket.gem;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus.GemBonus;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GemRegistry {
    public static final GemRegistry INSTANCE = new GemRegistry();
    public final Map<ResourceLocation, Gem> gems = new LinkedHashMap<>();

    public Gem getValue(ResourceLocation id) {
        return gems.get(id);
    }

    public static ItemStack createGemStack(Gem gem, LootRarity rarity) {
        ItemStack stack = new ItemStack(Adventure.Items.GEM.get());
        stack.m_41784_().m_128359_("gem", gem.id().toString());
        stack.m_41784_().m_128359_("rarity", rarity.id().toString());
        return stack;
    }

    public void load(Path data) throws IOException {
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.filter(path -> path.getParent().getFileName().toString().equals("gems") && path.toString().endsWith(".json")).toList()) {
                String name = file.getFileName().toString();
                ResourceLocation id = new ResourceLocation(data.relativize(file).getName(0).toString(), name.substring(0, name.length() - 5));
                // Only each file's bonuses field is read here; Apotheosis' gem format also carries
                // fields such as weight and dimensions, which this load ignores.
                List<GemBonus> bonuses = GemBonus.CODEC.listOf().parse(JsonOps.INSTANCE, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("bonuses"))
                        .getOrThrow(false, error -> {});
                gems.put(id, new Gem(id, bonuses));
            }
        }
    }
}
