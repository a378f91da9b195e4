// Stand-in for Minecraft's DataGenerator as Forge patches it: runs its providers into one folder.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    public final List<Path> written = new ArrayList<>();

    public DataGenerator(Path folder) {
        this.output = new PackOutput(folder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        // Each file is written unconditionally; Minecraft's cache skips files whose hash is
        // unchanged.
        CachedOutput cache = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(path);
        };
        providers.forEach(provider -> provider.m_213708_(cache).join());
    }
}
