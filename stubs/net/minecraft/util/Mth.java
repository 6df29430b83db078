package net.minecraft.util;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Mth: clamps, linear interpolation and absolute value.
 */
public class Mth {

    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int m_14045_(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Goes from start (at 0) to end (at 1) by delta. */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float m_14154_(float value) {
        return Math.abs(value);
    }
}
