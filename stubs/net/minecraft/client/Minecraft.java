package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

/**
 * Stand-in for the game's (Minecraft 1.20.1) client. The one client opens its window, 427 x 240
 * in GUI pixels, when it is first asked for; it has no player until a world is joined.
 */
public class Minecraft {

    private static Minecraft instance;

    /** The local player, null until a world is joined. */
    public LocalPlayer f_91074_;
    /** The open screen, null in game. */
    public Screen f_91080_;
    public final Font f_91062_ = new Font();

    /**
     * Fixed here; in the game the GUI size follows the window and scale.
     */
    private final Window window = new Window(427, 240);

    public static Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    /** Opens a screen and lays it out at the window's GUI size; null closes it. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.init(this, window.m_85445_(), window.m_85446_());
        }
    }
}
