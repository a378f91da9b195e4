// Stand-in for Minecraft's DataProvider: a generator of data files, and its pretty JSON writer.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput cache);

    String m_6055_();

    static CompletableFuture<?> m_253162_(CachedOutput cache, JsonElement json, Path path) {
        try {
            // Keys keep their insertion order; Minecraft sorts them before writing.
            cache.write(path, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
