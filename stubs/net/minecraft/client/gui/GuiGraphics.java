package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

import standin.Drawn;

/**
 * Stand-in for the game's (Minecraft 1.20.1) GuiGraphics. Nothing reaches a screen: each draw is
 * recorded in {@link Drawn#LOG}, with its box placed by the current pose.
 */
public class GuiGraphics {

    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    /** Fills a rectangle. */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        record("fill", "", color, x1, y1, x2, y2);
    }

    /** Fills a rectangle with a vertical gradient; recorded with its top colour. */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        record("gradient", "", colorFrom, x1, y1, x2, y2);
    }

    /** Draws a text centred on x. */
    public void m_280137_(Font font, String text, int x, int y, int color) {
        int width = font.m_92895_(text);
        record("text", text, color, x - width / 2, y, x - width / 2 + width, y + font.f_92710_);
    }

    /** Draws a component's text centred on x. */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    /** Draws a text from x and answers where it ends. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored here; the game draws a shadow when it is true.
        int width = font.m_92895_(text);
        record("text", text, color, x, y, x + width, y + font.f_92710_);
        return x + width;
    }

    /** Draws part of a texture; recorded with the shader colour as its tint. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        // The u, v and texture sizes are ignored here: only the box is recorded.
        record("blit", texture.toString(), Drawn.tint, x, y, x + width, y + height);
    }

    private void record(String kind, String what, int color, float x1, float y1, float x2, float y2) {
        Vector3f from = pose.m_85850_().m_252922_().transformPosition(x1, y1, 0, new Vector3f());
        Vector3f to = pose.m_85850_().m_252922_().transformPosition(x2, y2, 0, new Vector3f());
        Drawn.LOG.add(new Drawn(kind, what, color, from.x, from.y, to.x, to.y));
    }
}
