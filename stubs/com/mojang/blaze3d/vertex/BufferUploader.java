package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.GameRenderer;

import standin.Drawn;

/**
 * Stand-in for the game's (Minecraft 1.20.1) BufferUploader. Drawing a shape records it, with its
 * mode, the colour of its first vertex and the box round its vertices. The game draws lines as
 * quads that the lines shader widens across each vertex's normal, so a line shape is recorded with
 * its line width, and only when drawn by that shader with normals: otherwise its quads fold into
 * empty triangles and nothing shows.
 */
public class BufferUploader {

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        boolean lines = buffer.mode() == VertexFormat.Mode.LINES || buffer.mode() == VertexFormat.Mode.LINE_STRIP;
        // The game still submits such a shape; here it leaves no record.
        if (lines && (Drawn.shader != GameRenderer.m_172757_() || buffer.format() != DefaultVertexFormat.f_166851_)) {
            return;
        }
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (BufferBuilder.Vertex v : buffer.vertices()) {
            minX = Math.min(minX, v.x());
            minY = Math.min(minY, v.y());
            maxX = Math.max(maxX, v.x());
            maxY = Math.max(maxY, v.y());
        }
        int color = buffer.vertices().isEmpty() ? 0 : buffer.vertices().get(0).color();
        String what = lines ? buffer.mode().name() + " " + Drawn.lineWidth : buffer.mode().name();
        Drawn.LOG.add(new Drawn("shape", what, color, minX, minY, maxX, maxY));
    }
}
