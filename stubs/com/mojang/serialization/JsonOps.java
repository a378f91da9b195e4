// Stand-in for DataFixerUpper's JsonOps: the JSON format, the only one codecs work in here.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
}
