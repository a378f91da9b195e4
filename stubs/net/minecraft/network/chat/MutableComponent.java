// Stand-in for Minecraft's MutableComponent: a translation key, its arguments and a style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final Object[] args;
    public ChatFormatting style;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }
}
