// Stand-in for Minecraft's LivingEntity: an entity with a maximum health.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final float maxHealth;

    public LivingEntity(Level level, float maxHealth) {
        super(level);
        this.maxHealth = maxHealth;
    }

    public float m_21233_() {
        return maxHealth;
    }
}
