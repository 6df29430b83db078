package com.mojang.blaze3d.vertex;

/**
 * Stand-in for the game's (Minecraft 1.20.1) DefaultVertexFormat: the position-and-colour layout.
 */
public class DefaultVertexFormat {

    public static final VertexFormat f_85815_ = new VertexFormat();
}
