package net.seldatia.com.util;

import net.minecraft.resources.ResourceLocation;
import net.seldatia.com.config.SeldaTiaConfig;

/**
 * Resolves HUD texture ResourceLocations, plus the global on/off toggles
 * for theme and style indexes.
 *
 * Conventions:
 *   namespace = minepiecehud  (only when USE_CUSTOM_TEXTURES is true,
 *                              otherwise minepiece)
 *   base path = textures/screens/
 */
public class HudAssets {

    /**
     * The namespace is chosen on each call, so toggling USE_CUSTOM_TEXTURES switches textures
     * without a restart. For example, with the flag on, "bar.png" resolves to
     * minepiecehud:textures/screens/bar.png.
     */
    public static ResourceLocation screen(String file) {
        boolean custom = SeldaTiaConfig.USE_CUSTOM_TEXTURES.get();
        String ns = custom ? "minepiecehud" : "minepiece";
        return new ResourceLocation(ns, "textures/screens/" + file);
    }

    /**
     * Returns the effective theme index for renderers.
     * Returns 0 (default) when ENABLE_THEMES is false, otherwise the user's
     * selection clamped to the valid range.
     */
    public static int themeIndex(int raw) {
        if (!SeldaTiaConfig.ENABLE_THEMES.get()) return 0;
        // The upper bound is the last index of ThemePalette.PALETTES.
        return Math.max(0, Math.min(raw, ThemePalette.PALETTES.length - 1));
    }

    /**
     * Returns the effective style index for renderers.
     * Returns 0 (default) when ENABLE_STYLES is false,
     * otherwise the user's selection clamped to the valid range.
     */
    public static int styleIndex(int raw) {
        if (!SeldaTiaConfig.ENABLE_STYLES.get()) return 0;
        // The upper bound is the last index of ThemePalette.STYLE_NAMES.
        return Math.max(0, Math.min(raw, ThemePalette.STYLE_NAMES.length - 1));
    }
}
