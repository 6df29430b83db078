package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stand-in for the game's (Minecraft 1.20.1) BufferBuilder. It collects the vertices of one
 * shape, each placed by the pose matrix it is given, until the shape is ended. A vertex of a
 * layout with a normal must be given one, as in the game.
 */
public class BufferBuilder {

    private final List<Vertex> vertices = new ArrayList<>();
    private VertexFormat.Mode mode;
    private VertexFormat format;
    private boolean normal;
    private Vector3f position = new Vector3f();
    private int color;

    /** Begins a shape. */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    /** Places the next vertex, transformed by the matrix. */
    public BufferBuilder m_252986_(Matrix4f matrix, float x, float y, float z) {
        position = matrix.transformPosition(x, y, z, new Vector3f());
        return this;
    }

    /** Colours the next vertex, ARGB. */
    public BufferBuilder m_193479_(int argb) {
        color = argb;
        return this;
    }

    /** Gives the next vertex its normal. */
    public BufferBuilder m_5601_(float x, float y, float z) {
        // Only the fact of a normal is kept; its values are dropped, where the game stores them.
        normal = true;
        return this;
    }

    /** Ends the vertex. */
    public void m_5752_() {
        if (format == DefaultVertexFormat.f_166851_ && !normal) {
            throw new IllegalStateException("Not filled all elements of the vertex");
        }
        normal = false;
        vertices.add(new Vertex(position.x, position.y, color));
    }

    /** Ends the shape and hands it over for drawing. */
    public RenderedBuffer m_231175_() {
        RenderedBuffer buffer = new RenderedBuffer(mode, format, List.copyOf(vertices));
        vertices.clear();
        return buffer;
    }

    public record Vertex(float x, float y, int color) {
    }

    public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) {
    }
}
