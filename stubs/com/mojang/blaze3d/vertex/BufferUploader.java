package com.mojang.blaze3d.vertex;

import standin.Drawn;

/**
 * Stand-in for the game's (Minecraft 1.20.1) BufferUploader. Drawing a shape records it, with its
 * mode, the colour of its first vertex and the box round its vertices.
 */
public class BufferUploader {

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (BufferBuilder.Vertex v : buffer.vertices()) {
            minX = Math.min(minX, v.x());
            minY = Math.min(minY, v.y());
            maxX = Math.max(maxX, v.x());
            maxY = Math.max(maxY, v.y());
        }
        int color = buffer.vertices().isEmpty() ? 0 : buffer.vertices().get(0).color();
        Drawn.LOG.add(new Drawn("shape", buffer.mode().name(), color, minX, minY, maxX, maxY));
    }
}
