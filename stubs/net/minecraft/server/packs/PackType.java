// Stand-in for Minecraft's PackType: the kind of pack data lives in, and its folder.
package net.minecraft.server.packs;

public enum PackType {
    SERVER_DATA("data");

    public final String directory;

    PackType(String directory) {
        this.directory = directory;
    }
}
