package net.minecraft.core;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Direction: the side a capability is asked from.
 * Players are asked from no side (null), so no side is named here.
 */
public enum Direction {
}
