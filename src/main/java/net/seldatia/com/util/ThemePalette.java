package net.seldatia.com.util;

/**
 * Color palettes selectable by index.
 *
 * Each palette defines the semantic roles HUD overlays read from, so
 * swapping a theme is a single integer change.
 *
 * Roles:
 *   - panel       : background fill for elements
 *   - border      : outline around panels
 *   - accent      : primary highlight
 *   - textBright  : value text
 *   - textMuted   : key labels, secondary text
 *   - posterBg    : poster background
 *   - posterBorder: poster outline
 *   - posterHeader: poster header
 *   - posterText  : body text on the poster
 *   - posterAccent: accent color on the poster
 */
public class ThemePalette {

    /**
     * The colour roles are ARGB ints. Panel colours use alpha 0xCC so the background shows
     * through, while the rest are fully opaque.
     */
    public final String name;
    public final int panel;
    public final int border;
    public final int accent;
    public final int textBright;
    public final int textMuted;
    public final int posterBg;
    public final int posterBorder;
    public final int posterHeader;
    public final int posterText;
    public final int posterAccent;

    public ThemePalette(String name,
                        int panel, int border, int accent, int textBright, int textMuted,
                        int posterBg, int posterBorder, int posterHeader, int posterText, int posterAccent) {
        this.name = name;
        this.panel = panel;
        this.border = border;
        this.accent = accent;
        this.textBright = textBright;
        this.textMuted = textMuted;
        this.posterBg = posterBg;
        this.posterBorder = posterBorder;
        this.posterHeader = posterHeader;
        this.posterText = posterText;
        this.posterAccent = posterAccent;
    }

    /**
     * Available palettes, selected by theme index. Gold is index 0.
     */
    public static final ThemePalette[] PALETTES = new ThemePalette[]{
        // 0. Gold (default)
        new ThemePalette(
            "Gold",
            // Panel roles
            0xCC0A0A1E, 0xFFFFD700, 0xFFFFC93C, 0xFFFFFFFF, 0xFFB8C4D0,
            // Poster roles
            0xFFE8D5A3, 0xFF5D4037, 0xFFC62828, 0xFF2E1F0E, 0xFFFFD700
        ),
        // 1. Crimson (red / orange)
        new ThemePalette(
            "Crimson",
            0xCC1A0000, 0xFFFF4444, 0xFFC0392B, 0xFFFFFFFF, 0xFFD0B8B8,
            0xFFE8C8C8, 0xFF7B1E1E, 0xFF8B0000, 0xFF3A1212, 0xFFFF8A80
        ),
        // 2. Sea Blue (navy)
        new ThemePalette(
            "Sea Blue",
            0xCC00101E, 0xFF33AAFF, 0xFF2E86DE, 0xFFFFFFFF, 0xFFAAD8FF,
            0xFFC8D8E8, 0xFF1E4A7B, 0xFF1565C0, 0xFF12263A, 0xFF64B5F6
        ),
        // 3. Verdant (greens)
        new ThemePalette(
            "Verdant",
            0xCC001A0A, 0xFF33FF88, 0xFF27AE60, 0xFFFFFFFF, 0xFFAAFFCC,
            0xFFC8E8D0, 0xFF1E6B3A, 0xFF2E7D32, 0xFF122A1A, 0xFF81C784
        ),
        // 4. Royal (purple / magenta)
        new ThemePalette(
            "Royal",
            0xCC14001E, 0xFFB266FF, 0xFF8E44AD, 0xFFFFFFFF, 0xFFDDBBFF,
            0xFFD8C8E8, 0xFF5A1E7B, 0xFF6A1B9A, 0xFF2A123A, 0xFFCE93D8
        ),
    };

    /** Returns palette for the given theme index, clamped to the valid range. */
    public static ThemePalette get(int index) {
        // Out-of-range indexes fall back to the nearest end. For example, -3 gives Gold and 99
        // gives Royal, so this never throws on a bad index.
        int i = Math.max(0, Math.min(index, PALETTES.length - 1));
        return PALETTES[i];
    }

    /** Display name of palette at index. */
    public static String getName(int index) {
        return get(index).name;
    }

    // ---------------------------------------------------------------------
    // Style catalog — name list maps integer index to overlay card style
    // ---------------------------------------------------------------------
    public static final String[] STYLE_NAMES = new String[]{
        "Slanted",   // 0 — default
        "Rounded",   // 1
        "Hex",       // 2
        "Minimal",   // 3
        "Brackets"   // 4
    };

    /** Name of the card-render style at index, clamped to the valid range. */
    public static String getStyleName(int index) {
        // The index is clamped like get(). For example, 7 gives "Brackets".
        int i = Math.max(0, Math.min(index, STYLE_NAMES.length - 1));
        return STYLE_NAMES[i];
    }
}
