package net.minecraft.client.renderer;

/**
 * Stand-in for the game's (Minecraft 1.20.1) ShaderInstance: only a type, as there is no GPU here.
 */
public class ShaderInstance {
}
