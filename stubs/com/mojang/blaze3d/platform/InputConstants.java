package com.mojang.blaze3d.platform;

/**
 * Stand-in for the game's (Minecraft 1.20.1) InputConstants: only the kind of input a key
 * mapping is bound to.
 */
public class InputConstants {

    /**
     * Only KEYSYM here; the game's Type also has SCANCODE and MOUSE.
     */
    public enum Type {
        KEYSYM
    }
}
