// Stand-in for Minecraft's CompoundTag: named int and string values, kept as a JSON object.
package net.minecraft.nbt;

import com.google.gson.JsonObject;

public class CompoundTag {
    private final JsonObject values = new JsonObject();

    public int m_128451_(String key) {
        // A string value is parsed or throws here; Minecraft gives 0 for non-numeric tags.
        return values.has(key) ? values.get(key).getAsInt() : 0;
    }

    public String m_128461_(String key) {
        return values.has(key) ? values.get(key).getAsString() : "";
    }

    public void m_128405_(String key, int value) {
        values.addProperty(key, value);
    }

    public void m_128359_(String key, String value) {
        values.addProperty(key, value);
    }

    public JsonObject toJson() {
        return values.deepCopy();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
