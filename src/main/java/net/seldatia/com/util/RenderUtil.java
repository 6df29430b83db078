package net.seldatia.com.util;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;

/**
 * Rendering utilities for HUD shapes.
 */
public class RenderUtil {

    /**
     * Draw a filled or outline hexagon.
     */
    public static void drawHexagon(GuiGraphics graphics, float x, float y, float radius, int color, boolean fill) {
        if (fill) {
            drawFilledHexagon(graphics, x, y, radius, color);
        } else {
            drawHexagonOutline(graphics, x, y, radius, color);
        }
    }

    /**
     * Vertex 0 sits at angle 0, to the right of centre, so the hexagon has flat top and bottom
     * edges. Vertices advance clockwise on screen because GUI y grows downward.
     */
    private static void drawFilledHexagon(GuiGraphics graphics, float x, float y, float radius, int color) {
        float[] verticesX = new float[6];
        float[] verticesY = new float[6];

        for (int i = 0; i < 6; i++) {
            float angle = (float)(Math.PI / 3 * i); // 60° per vertex
            verticesX[i] = x + radius * (float) Math.cos(angle);
            verticesY[i] = y + radius * (float) Math.sin(angle);
        }

        // The current pose matrix is used, so any translate or scale on the GuiGraphics stack
        // applies to the shape.
        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172808_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // A triangle fan starts at the centre. Each following pair of rim vertices forms one of
        // the six wedges.
        bufferBuilder.m_166779_(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.f_85815_);
        bufferBuilder.m_252986_(matrix, x, y, 0).m_193479_(color).m_5752_();
        for (int i = 0; i < 6; i++) {
            bufferBuilder.m_252986_(matrix, verticesX[i], verticesY[i], 0).m_193479_(color).m_5752_();
        }
        // Vertex 0 is repeated to close the sixth wedge. Without it, one wedge would be left
        // empty.
        bufferBuilder.m_252986_(matrix, verticesX[0], verticesY[0], 0).m_193479_(color).m_5752_();
        BufferUploader.m_231202_(bufferBuilder.m_231175_());

        // Blend is disabled afterwards, so callers must not rely on it staying on.
        RenderSystem.disableBlend();
    }

    private static void drawHexagonOutline(GuiGraphics graphics, float x, float y, float radius, int color) {
        float[] verticesX = new float[6];
        float[] verticesY = new float[6];

        for (int i = 0; i < 6; i++) {
            float angle = (float)(Math.PI / 3 * i);
            verticesX[i] = x + radius * (float) Math.cos(angle);
            verticesY[i] = y + radius * (float) Math.sin(angle);
        }

        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        // Line modes are drawn by the lines shader, which widens each vertex across its normal.
        RenderSystem.setShader(GameRenderer::m_172757_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // A line strip does not close itself, so the first vertex is appended again below to draw
        // the sixth edge. Each normal is the tangent of the hexagon's circle at that vertex, so
        // the line is widened along the radius and the corners join.
        bufferBuilder.m_166779_(VertexFormat.Mode.LINE_STRIP, DefaultVertexFormat.f_166851_);
        for (int i = 0; i < 6; i++) {
            bufferBuilder.m_252986_(matrix, verticesX[i], verticesY[i], 0).m_193479_(color)
                    .m_5601_((y - verticesY[i]) / radius, (verticesX[i] - x) / radius, 0).m_5752_();
        }
        bufferBuilder.m_252986_(matrix, verticesX[0], verticesY[0], 0).m_193479_(color)
                .m_5601_((y - verticesY[0]) / radius, (verticesX[0] - x) / radius, 0).m_5752_();
        BufferUploader.m_231202_(bufferBuilder.m_231175_());

        RenderSystem.disableBlend();
    }

    /**
     * Draw an angled box: the top edge extends slantOffset past each side,
     * the bottom edge is inset by slantOffset on each side. Optionally
     * outlined with borderColor when borderWidth is positive.
     */
    public static void drawAngledSlantedBox(GuiGraphics graphics, int x, int y, int width, int height, int slantOffset, int color, int borderColor, float borderWidth) {
        // fill first
        drawAngledSlantedBox(graphics, x, y, width, height, slantOffset, color);
        // A border width of zero or less gives the fill only.
        if (borderWidth <= 0f) return;

        // Floats mirror the integer corners of the filled overload, so the outline traces the same
        // trapezoid.
        float x1 = x - slantOffset; float y1 = y;               // top-left
        float x2 = x + width + slantOffset; float y2 = y;        // top-right
        float x3 = x + width - slantOffset; float y3 = y + height; // bottom-right
        float x4 = x + slantOffset; float y4 = y + height;        // bottom-left

        // The slanted sides run 2 * slantOffset across for height down; their unit direction is
        // the normal the lines shader widens them across.
        float sideLength = (float) Math.sqrt(4f * slantOffset * slantOffset + height * height);
        float sideX = -2f * slantOffset / sideLength;
        float sideY = height / sideLength;

        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172757_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The line width is global render state. It is reset to 1 at the end so later line draws
        // are not affected.
        RenderSystem.lineWidth(borderWidth);

        // Each of the four edges is its own pair of vertices, with the edge's direction as normal,
        // so every edge gets the full width.
        bufferBuilder.m_166779_(VertexFormat.Mode.LINES, DefaultVertexFormat.f_166851_);
        bufferBuilder.m_252986_(matrix, x1, y1, 0).m_193479_(borderColor).m_5601_(1, 0, 0).m_5752_();
        bufferBuilder.m_252986_(matrix, x2, y2, 0).m_193479_(borderColor).m_5601_(1, 0, 0).m_5752_();
        bufferBuilder.m_252986_(matrix, x2, y2, 0).m_193479_(borderColor).m_5601_(sideX, sideY, 0).m_5752_();
        bufferBuilder.m_252986_(matrix, x3, y3, 0).m_193479_(borderColor).m_5601_(sideX, sideY, 0).m_5752_();
        bufferBuilder.m_252986_(matrix, x3, y3, 0).m_193479_(borderColor).m_5601_(1, 0, 0).m_5752_();
        bufferBuilder.m_252986_(matrix, x4, y4, 0).m_193479_(borderColor).m_5601_(1, 0, 0).m_5752_();
        // The left edge returns to the top-left corner and closes the loop.
        bufferBuilder.m_252986_(matrix, x4, y4, 0).m_193479_(borderColor).m_5601_(sideX, -sideY, 0).m_5752_();
        bufferBuilder.m_252986_(matrix, x1, y1, 0).m_193479_(borderColor).m_5601_(sideX, -sideY, 0).m_5752_();
        BufferUploader.m_231202_(bufferBuilder.m_231175_());

        RenderSystem.disableBlend();
        RenderSystem.lineWidth(1.0f);
    }

    /**
     * Draw a filled angled box: the top edge extends slantOffset past each
     * side, the bottom edge is inset by slantOffset on each side.
     */
    public static void drawAngledSlantedBox(GuiGraphics graphics, int x, int y, int width, int height, int slantOffset, int color) {
        // For example, x=10, width=100, slantOffset=5 gives a top edge from 5 to 115 and a bottom
        // edge from 15 to 105. A negative slantOffset flips the taper.
        int x1 = x - slantOffset;           // top-left
        int y1 = y;
        int x2 = x + width + slantOffset;   // top-right
        int y2 = y;
        int x3 = x + width - slantOffset;   // bottom-right
        int y3 = y + height;
        int x4 = x + slantOffset;           // bottom-left
        int y4 = y + height;

        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172808_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // The four corners go in order around the shape, which a single quad needs. Reordering
        // them would make the quad cross itself.
        bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        bufferBuilder.m_252986_(matrix, x1, y1, 0).m_193479_(color).m_5752_();
        bufferBuilder.m_252986_(matrix, x2, y2, 0).m_193479_(color).m_5752_();
        bufferBuilder.m_252986_(matrix, x3, y3, 0).m_193479_(color).m_5752_();
        bufferBuilder.m_252986_(matrix, x4, y4, 0).m_193479_(color).m_5752_();
        BufferUploader.m_231202_(bufferBuilder.m_231175_());

        RenderSystem.disableBlend();
    }

    /**
     * Faded grid background.
     */
    public static void drawFadedGrid(GuiGraphics graphics, int width, int height, int gridSize, int color) {
        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172757_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Each vertex carries its line's direction as the normal the lines shader widens it across.
        bufferBuilder.m_166779_(VertexFormat.Mode.LINES, DefaultVertexFormat.f_166851_);

        // The loops use <= so a line also lands on the far edge when width is a multiple of
        // gridSize. gridSize must be positive, or the loop never ends.
        for (int i = 0; i <= width; i += gridSize) {
            bufferBuilder.m_252986_(matrix, i, 0, 0).m_193479_(color).m_5601_(0, 1, 0).m_5752_();
            bufferBuilder.m_252986_(matrix, i, height, 0).m_193479_(color).m_5601_(0, 1, 0).m_5752_();
        }

        // LINES takes vertices in pairs, so each line adds exactly two vertices.
        for (int i = 0; i <= height; i += gridSize) {
            bufferBuilder.m_252986_(matrix, 0, i, 0).m_193479_(color).m_5601_(1, 0, 0).m_5752_();
            bufferBuilder.m_252986_(matrix, width, i, 0).m_193479_(color).m_5601_(1, 0, 0).m_5752_();
        }

        BufferUploader.m_231202_(bufferBuilder.m_231175_());
        RenderSystem.disableBlend();
    }

    /**
     * Draws a circle outline of the given radius and line width as a
     * 40-segment line strip.
     */
    public static void drawCircleRing(GuiGraphics graphics, float cx, float cy, float radius, float width, int color) {
        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172757_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.lineWidth(width);

        bufferBuilder.m_166779_(VertexFormat.Mode.LINE_STRIP, DefaultVertexFormat.f_166851_);
        // 41 vertices are emitted for 40 segments, because the last one repeats angle 0 to close
        // the ring. Each normal is the circle's tangent, so the ring is widened along its radius.
        int segments = 40;
        for (int i = 0; i <= segments; i++) {
            float ang = (float)(i * (Math.PI * 2 / segments));
            bufferBuilder.m_252986_(matrix, cx + radius * (float) Math.cos(ang), cy + radius * (float) Math.sin(ang), 0).m_193479_(color)
                    .m_5601_(-(float) Math.sin(ang), (float) Math.cos(ang), 0).m_5752_();
        }
        BufferUploader.m_231202_(bufferBuilder.m_231175_());
        RenderSystem.disableBlend();
        RenderSystem.lineWidth(1.0f);
    }

    /**
     * Filled rounded rect — composed of two perpendicular panels plus a
     * filled circle centered at each corner.
     */
    public static void drawRoundedRect(GuiGraphics graphics, int x, int y, int width, int height, int radius, int color) {
        // The horizontal panel spans the full height, and the vertical panel spans the full width.
        // Each is inset by radius on its long ends, leaving the four corner squares to the
        // circles.
        graphics.m_280509_(x + radius, y, x + width - radius, y + height, color);
        graphics.m_280509_(x, y + radius, x + width, y + height - radius, color);
        // Circles at the four corners round off the two overlapping panels.
        int d = radius * 2;
        // Each circle is centred radius in from both edges, so its outer arc touches the rect's
        // edges. Radius should be at most half the width and half the height, or the panels
        // invert.
        drawFilledCircle(graphics, x + radius,             y + radius,             radius, color);
        drawFilledCircle(graphics, x + width - radius,     y + radius,             radius, color);
        drawFilledCircle(graphics, x + radius,             y + height - radius,    radius, color);
        drawFilledCircle(graphics, x + width - radius,     y + height - radius,    radius, color);
    }

    /**
     * Rounded-rectangle stroke. Circle rings at each corner are joined
     * by four straight 1-px edges.
     */
    public static void drawRoundedRectBorder(GuiGraphics graphics, int x, int y, int width, int height, int radius, int color) {
        // Top + bottom + left + right straight segments between corner arcs
        graphics.m_280509_(x + radius,             y,                            x + width - radius,  y + 1,                  color);
        // Each edge is one pixel thick and sits inside the rect bounds.
        graphics.m_280509_(x + radius,             y + height - 1,               x + width - radius,  y + height,             color);
        graphics.m_280509_(x,                      y + radius,                   x + 1,               y + height - radius,    color);
        graphics.m_280509_(x + width - 1,          y + radius,                   x + width,           y + height - radius,    color);
        // Four corner rings of radius - 0.5, centered half a pixel inward
        drawCircleRing(graphics, x + radius + 0.5f,             y + radius + 0.5f,             radius - 0.5f, 1.0f, color);
        // The rings use radius - 0.5 and a centre moved half a pixel inward, so a 1-px line stays
        // inside the rect edge. Full circles are drawn, and their inner arcs fall inside the rect.
        drawCircleRing(graphics, x + width - radius - 0.5f,     y + radius + 0.5f,             radius - 0.5f, 1.0f, color);
        drawCircleRing(graphics, x + radius + 0.5f,             y + height - radius - 0.5f,    radius - 0.5f, 1.0f, color);
        drawCircleRing(graphics, x + width - radius - 0.5f,     y + height - radius - 0.5f,    radius - 0.5f, 1.0f, color);
    }

    /**
     * Approximate a filled circle via a 24-segment triangle fan.
     */
    private static void drawFilledCircle(GuiGraphics graphics, int cx, int cy, int r, int color) {
        // Each corner circle is its own draw call with its own blend setup.
        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172808_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        bufferBuilder.m_166779_(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.f_85815_);
        bufferBuilder.m_252986_(matrix, cx, cy, 0).m_193479_(color).m_5752_();
        int segments = 24;
        // There are 25 rim vertices, and the last repeats angle 0 to close the fan.
        for (int i = 0; i <= segments; i++) {
            float ang = (float)(i * (Math.PI * 2 / segments));
            bufferBuilder.m_252986_(matrix, cx + r * (float) Math.cos(ang), cy + r * (float) Math.sin(ang), 0).m_193479_(color).m_5752_();
        }
        BufferUploader.m_231202_(bufferBuilder.m_231175_());
        RenderSystem.disableBlend();
    }

    /**
     * Draws four corner L-shaped brackets framing a rect. {@code len} is the
     * leg length per corner, {@code t} is the stroke thickness.
     */
    public static void drawCornerBrackets(GuiGraphics graphics, int x, int y, int width, int height, int len, int color) {
        // The stroke thickness is fixed at 2 px here, not taken from a parameter. len should be at
        // least t, and at most half the width and half the height, so brackets from opposite
        // corners do not overlap.
        int t = 2;
        // Top-left
        graphics.m_280509_(x,             y,             x + len,           y + t,             color);
        graphics.m_280509_(x,             y,             x + t,             y + len,           color);
        // Top-right
        graphics.m_280509_(x + width - len,  y,             x + width,         y + t,             color);
        graphics.m_280509_(x + width - t,    y,             x + width,         y + len,           color);
        // Bottom-left
        graphics.m_280509_(x,                y + height - t, x + len,         y + height,        color);
        graphics.m_280509_(x,                y + height - len, x + t,         y + height,        color);
        // Bottom-right
        graphics.m_280509_(x + width - len,  y + height - t,  x + width,      y + height,        color);
        graphics.m_280509_(x + width - t,    y + height - len, x + width,     y + height,        color);
    }
}
