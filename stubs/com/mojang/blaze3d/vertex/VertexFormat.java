package com.mojang.blaze3d.vertex;

/**
 * Stand-in for the game's (Minecraft 1.20.1) VertexFormat: a tag for the layout of a vertex and
 * the ways vertices are joined into shapes.
 */
public class VertexFormat {

    /**
     * Only four modes here; the game's Mode has more, such as TRIANGLES.
     */
    public enum Mode {
        LINES,
        LINE_STRIP,
        TRIANGLE_FAN,
        QUADS
    }
}
