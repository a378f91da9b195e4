// Stand-in for Minecraft's PackOutput: the folder generated data goes to.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {
    public Path m_245114_() {
        return outputFolder;
    }
}
