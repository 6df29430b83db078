package com.mojang.blaze3d.vertex;

/**
 * Stand-in for the game's (Minecraft 1.20.1) DefaultVertexFormat: the position-and-colour layout,
 * and the one with a normal too, which lines need.
 */
public class DefaultVertexFormat {

    /**
     * Empty tags here; the game's formats list their vertex elements.
     */
    public static final VertexFormat f_85815_ = new VertexFormat();
    public static final VertexFormat f_166851_ = new VertexFormat();
}
