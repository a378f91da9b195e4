// Stand-in for Apotheosis' Gem: a gem by id, and its bonuses.
package dev.shadowsoffire.apotheosis.adventure.socket.gem;

import dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus.GemBonus;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record Gem(ResourceLocation id, List<GemBonus> bonuses) {}
