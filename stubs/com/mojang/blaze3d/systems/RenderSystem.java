package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

import standin.Drawn;

/**
 * Stand-in for the game's (Minecraft 1.20.1) RenderSystem. There is no GPU here: the calls only
 * run, but the shader colour is kept as the tint that each blit is recorded with, and the shader
 * and line width as what the next shape is drawn with.
 */
public class RenderSystem {

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void lineWidth(float width) {
        Drawn.lineWidth = width;
    }

    public static void setShader(Supplier<ShaderInstance> shader) {
        Drawn.shader = shader.get();
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        // The game keeps these floats unclamped; here they are packed.
        Drawn.tint = channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
