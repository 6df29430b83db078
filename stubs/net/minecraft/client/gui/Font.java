package net.minecraft.client.gui;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Font, with a fixed glyph width and line height.
 */
public class Font {

    /** The line height. */
    public final int f_92710_ = 9;

    /** The width of a text: six pixels a character. */
    public int m_92895_(String text) {
        // Every character is six pixels here; the game measures each glyph.
        return text.length() * 6;
    }
}
