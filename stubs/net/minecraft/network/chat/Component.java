package net.minecraft.network.chat;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Component: a plain text.
 */
public class Component {

    private final String text;

    private Component(String text) {
        this.text = text;
    }

    /** A literal text. */
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public String getString() {
        return text;
    }
}
