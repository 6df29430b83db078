package net.minecraft.client.renderer;

/**
 * Stand-in for the game's (Minecraft 1.20.1) GameRenderer: the position-and-colour shader and the
 * lines shader, which are only tags here, as there is no GPU.
 */
public class GameRenderer {

    private static final ShaderInstance POSITION_COLOR = new ShaderInstance();
    private static final ShaderInstance LINES = new ShaderInstance();

    public static ShaderInstance m_172808_() {
        return POSITION_COLOR;
    }

    public static ShaderInstance m_172757_() {
        return LINES;
    }
}
