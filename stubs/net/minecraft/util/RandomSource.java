// Stand-in for Minecraft's RandomSource: a random whole number below a bound.
package net.minecraft.util;

public interface RandomSource {
    int m_188503_(int bound);
}
