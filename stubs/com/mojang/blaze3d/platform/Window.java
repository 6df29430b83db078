package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.system.MemoryUtil;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Window. It opens a real GLFW window through LWJGL,
 * hidden and on GLFW's null platform with no client API, so that GLFW calls on its handle run
 * for real with no display. No key of a keyboard is ever down there.
 */
public class Window {

    private final int guiWidth;
    private final int guiHeight;
    private final long handle;

    /** Opens the window at twice the given GUI size, as the game does at GUI scale 2. */
    public Window(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start on its null platform");
        }
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        this.handle = GLFW.glfwCreateWindow(guiWidth * 2, guiHeight * 2, "Minecraft", MemoryUtil.NULL, MemoryUtil.NULL);
        if (handle == MemoryUtil.NULL) {
            throw new IllegalStateException("GLFW could not open the game window");
        }
    }

    /** The GUI-scaled width. */
    public int m_85445_() {
        return guiWidth;
    }

    /** The GUI-scaled height. */
    public int m_85446_() {
        return guiHeight;
    }

    /** The GLFW handle of the window. */
    public long m_85439_() {
        return handle;
    }
}
