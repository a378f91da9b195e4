// Stand-in for Apotheosis' RarityRegistry: its six rarities, common to ancient.
package dev.shadowsoffire.apotheosis.adventure.loot;

import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class RarityRegistry {
    private static final List<LootRarity> RARITIES = List.of("common", "uncommon", "rare", "epic", "mythic", "ancient").stream()
            .map(name -> new LootRarity(new ResourceLocation("apotheosis", name))).toList();

    public static Optional<LootRarity> byOrdinal(int ordinal) {
        return ordinal >= 0 && ordinal < RARITIES.size() ? Optional.of(RARITIES.get(ordinal)) : Optional.empty();
    }

    public static Optional<LootRarity> byLegacyId(String name) {
        return RARITIES.stream().filter(rarity -> rarity.id().m_135815_().equals(name)).findFirst();
    }

    static LootRarity byId(String id) {
        return RARITIES.stream().filter(rarity -> rarity.id().toString().equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown rarity " + id));
    }
}
