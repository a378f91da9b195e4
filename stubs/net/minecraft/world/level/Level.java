// Stand-in for Minecraft's Level: a world with its random source.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public class Level {
    public final RandomSource f_46441_;

    public Level(RandomSource random) {
        this.f_46441_ = random;
    }
}
