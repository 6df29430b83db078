package net.minecraft.client.renderer;

/**
 * Stand-in for the game's (Minecraft 1.20.1) GameRenderer: the position-and-colour shader, which
 * is nothing here, as there is no GPU.
 */
public class GameRenderer {

    public static ShaderInstance m_172808_() {
        return null;
    }
}
