package net.seldatia.com.util;

import java.awt.Color;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.Mth;

/**
 * Unified color parsing and manipulation.
 */
public class ColorUtil {

    /**
     * Keyed by the raw input string. ConcurrentHashMap rejects null keys, so a null colorStr
     * throws instead of returning -1. Invalid strings are cached too.
     */
    private static final Map<String, Integer> colorCache = new ConcurrentHashMap<>();

    /**
     * Parse hex string to ARGB integer with caching.
     * Supports: "#AARRGGBB", "#RRGGBB", "AARRGGBB" (without #)
     * Returns -1 if invalid.
     */
    public static int parseColor(String colorStr) {
        return colorCache.computeIfAbsent(colorStr, s -> {
            try {
                if (s.startsWith("#")) s = s.substring(1);
                // Parsed as a long so that 8-digit values above 0x7FFFFFFF, such as "FF000000", do
                // not overflow before the length check.
                long longVal = Long.parseLong(s, 16);
                // Six digits have no alpha, so alpha is forced to full. For example, "00FF00"
                // becomes 0xFF00FF00.
                if (s.length() == 6)  return (int)(longVal | 0xFF000000L);
                if (s.length() == 8)  return (int) longVal;
            } catch (NumberFormatException ignored) {}
            // Any other length, an empty string after "#", or non-hex digits all end here. The
            // cached result is -1, which as ARGB is 0xFFFFFFFF.
            return -1; // opaque white fallback
        });
    }

    /**
     * Apply alpha multiplication to ARGB color.
     */
    public static int applyAlpha(int color, float alpha) {
        // The mask keeps alpha unsigned, because the arithmetic shift would sign-extend a high
        // alpha byte.
        int originalAlpha = (color >> 24) & 0xFF;
        // Alpha is scaled, not replaced, and then held to 0..255. For example, alpha 0xCC (204)
        // with 0.5 gives 102.
        int newAlpha = Mth.m_14045_((int)((originalAlpha / 255f) * alpha * 255), 0, 255);
        // The RGB bits pass through unchanged, and only the top byte is rewritten.
        return (color & 0x00FFFFFF) | (newAlpha << 24);
    }

    /**
     * Linear interpolate between two ARGB colors.
     */
    public static int interpolateColor(int c1, int c2, float t) {
        // t is held to 0..1 so the result never leaves the range spanned by the two colours.
        t = Mth.m_14036_(t, 0, 1);
        int r = (int) Mth.m_14179_(t, (c1 >> 16) & 0xFF, (c2 >> 16) & 0xFF);
        int g = (int) Mth.m_14179_(t, (c1 >> 8) & 0xFF, (c2 >> 8) & 0xFF);
        int b = (int) Mth.m_14179_(t, c1 & 0xFF, c2 & 0xFF);
        // Alpha is blended per channel like RGB, so fading between two translucent colours stays
        // smooth.
        int a = (int) Mth.m_14179_(t, (c1 >> 24) & 0xFF, (c2 >> 24) & 0xFF);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Linear interpolate between two Color values.
     */
    public static Color interpolateColor(Color c1, Color c2, float t) {
        // t is held to 0..1, which keeps every channel within 0..255 as the Color constructor
        // requires.
        t = Mth.m_14036_(t, 0, 1);
        int r = (int) Mth.m_14179_(t, c1.getRed(), c2.getRed());
        int g = (int) Mth.m_14179_(t, c1.getGreen(), c2.getGreen());
        int b = (int) Mth.m_14179_(t, c1.getBlue(), c2.getBlue());
        int a = (int) Mth.m_14179_(t, c1.getAlpha(), c2.getAlpha());
        return new Color(r, g, b, a);
    }
}
