// Stand-in for the base mod's ECVariables: the health each entity has stolen and had added.
package com.welnerix.expanded_combat.network;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.Entity;

public class ECVariables {
    private static final Map<Entity, Integer> STOLEN = new WeakHashMap<>();
    private static final Map<Entity, Integer> ADDED = new WeakHashMap<>();

    public static int getStolenHealth(Entity entity) {
        return STOLEN.getOrDefault(entity, 0);
    }

    public static void setStolenHealth(Entity entity, int value) {
        STOLEN.put(entity, value);
    }

    public static void changeStolenHealth(Entity entity, int change) {
        setStolenHealth(entity, getStolenHealth(entity) + change);
    }

    public static int getAddedHealth(Entity entity) {
        return ADDED.getOrDefault(entity, 0);
    }

    public static void setAddedHealth(Entity entity, int value) {
        ADDED.put(entity, value);
    }

    public static void changeAddedHealth(Entity entity, int change) {
        setAddedHealth(entity, getAddedHealth(entity) + change);
    }
}
