package com.mojang.blaze3d.vertex;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Tesselator: the one shared vertex builder.
 */
public class Tesselator {

    private static final Tesselator INSTANCE = new Tesselator();

    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    public BufferBuilder m_85915_() {
        return builder;
    }
}
