/*
 * Checks how the theme, style and custom texture settings change what the Combat HUD draws, with
 * one devil_fruit technique given before each test, and how out-of-range indexes are clamped.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.HudAssets;
import net.seldatia.com.util.ThemePalette;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Drawn;

class ThemesAndTexturesTest extends GameTest {

    @BeforeEach
    void giveATechnique() {
        giveTechnique("Gum-Gum Pistol", "devil_fruit", 30);
    }

    @Test
    void paletteFollowsTheThemeUnlessThemesAreOff() {
        SeldaTiaConfig.COMBAT_THEME.set(1);
        List<Drawn> drawn = renderHud();
        // Theme 1 takes its cost colour from palette 1 and its arc texture from the mod's own
        // namespace; with themes off, palette 0 and the energy_arc_1_fg arc are used instead.
        assertEquals(ThemePalette.PALETTES[1].accent, first(drawn, "Cost: 30").color());
        assertTrue(first(drawn, "energy_arc_2_fg").what().startsWith("minepiecehud:textures/gui/"));

        SeldaTiaConfig.ENABLE_THEMES.set(false);
        drawn = renderHud();
        assertEquals(ThemePalette.PALETTES[0].accent, first(drawn, "Cost: 30").color());
        first(drawn, "energy_arc_1_fg");
    }

    @Test
    void shapeFollowsTheStyleUnlessStylesAreOff() {
        float minimal = first(renderHud(), "Gum-Gum Pistol").x();
        SeldaTiaConfig.COMBAT_STYLE.set(2);
        // From the default style 3, style 2 moves the technique name right by 120 - 44 = 76; with
        // styles off it sits 48 - 44 = 4 right of the base, and a TRIANGLE_FAN is drawn.
        assertEquals(minimal + 120 - 44, first(renderHud(), "Gum-Gum Pistol").x());
        SeldaTiaConfig.ENABLE_STYLES.set(false);
        List<Drawn> slanted = renderHud();
        assertEquals(minimal + 48 - 44, first(slanted, "Gum-Gum Pistol").x());
        assertTrue(slanted.stream().anyMatch(d -> d.what().equals("TRIANGLE_FAN")));
    }

    @Test
    void outlinesDrawAsLinesOfTheirWidth() {
        SeldaTiaConfig.COMBAT_STYLE.set(0);
        // Style 0's ring is width 2 and spans 2 * 32 * 0.57 = 36.48; style 2's hexagon is width 1
        // and spans 128; a Movement style 0 LINES draw of width 1 spans 80 + 2 * 3 = 86.
        Drawn ring = first(renderHud(), "LINE_STRIP 2.0");
        assertEquals(2 * 32 * 0.57f, ring.x2() - ring.x(), 0.01f);
        SeldaTiaConfig.COMBAT_STYLE.set(2);
        Drawn hexagon = first(renderHud(), "LINE_STRIP 1.0");
        assertEquals(2 * 64, hexagon.x2() - hexagon.x(), 0.01f);
        SeldaTiaConfig.COMBAT_STYLE.set(3);
        SeldaTiaConfig.MOVEMENT_STYLE.set(0);
        Drawn slanted = first(renderHud(), "LINES 1.0");
        assertEquals(80 + 2 * 3, slanted.x2() - slanted.x(), 0.01f);
    }

    @Test
    void customTexturesSwitchTheIconsNamespace() {
        assertTrue(first(renderHud(), "icon_devil_fruit.png").what().startsWith("minepiece:textures/screens/"));
        SeldaTiaConfig.USE_CUSTOM_TEXTURES.set(true);
        assertTrue(first(renderHud(), "icon_devil_fruit.png").what().startsWith("minepiecehud:textures/screens/"));
    }

    @Test
    void indexesOutOfRangeClamp() {
        // Theme and style indexes clamp into 0 to 4, and the names follow: below range gives index
        // 0's name, above gives index 4's.
        assertEquals(4, HudAssets.themeIndex(9));
        assertEquals(0, HudAssets.styleIndex(-2));
        assertEquals("Gold", ThemePalette.getName(-3));
        assertEquals("Royal", ThemePalette.getName(99));
        assertEquals("Slanted", ThemePalette.getStyleName(-1));
        assertEquals("Brackets", ThemePalette.getStyleName(7));
    }
}
