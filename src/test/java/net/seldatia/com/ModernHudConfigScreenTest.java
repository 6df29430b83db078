/*
 * Drives the HUD config screen as a user would, opened fresh before each test: toggles, cycling
 * theme, style and modifier buttons, scale sliders, scrolling of the rows and the buttons that
 * close it. Values are checked both in SeldaTiaConfig and in the file on disk, which shows which
 * actions write through.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.seldatia.com.client.gui.HudLayoutScreen;
import net.seldatia.com.client.gui.ModernHudConfigScreen;
import net.seldatia.com.config.SeldaTiaConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Drawn;

class ModernHudConfigScreenTest extends GameTest {

    @BeforeEach
    void openScreen() {
        mc.m_91152_(new ModernHudConfigScreen());
    }

    private List<String> labels() {
        return mc.f_91080_.children().stream().map(w -> w.m_6035_().getString()).toList();
    }

    @Test
    void everyToggleFlipsItsSettingAndLabelAndReachesTheFile() {
        List<String> toggles = labels().stream().filter(l -> l.endsWith(": ENABLED") || l.endsWith(": DISABLED")).toList();
        // Each of the 14 toggles is clicked once, so every setting ends opposite to its start, as
        // both its label and, after Save & Apply, the file show.
        assertEquals(14, toggles.size());
        for (String toggle : toggles) {
            String name = toggle.substring(0, toggle.indexOf(": "));
            click(name + ": ");
            assertEquals(name + (toggle.endsWith(": ENABLED") ? ": DISABLED" : ": ENABLED"), widget(name + ": ").m_6035_().getString());
        }
        // ENABLE_MODERN_HUD starts on and ENABLE_SCROLL_WHEEL_CYCLING off, so one flip each gives
        // these values.
        assertEquals(false, SeldaTiaConfig.ENABLE_MODERN_HUD.get());
        assertEquals(true, SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.get());
        click("Save & Apply");
        assertEquals(false, saved("enableModernHud"));
        assertEquals(true, saved("useCustomTextures"));
        assertEquals(false, saved("Components", "AbilitiesHUD", "showTransform"));
        assertEquals(true, saved("ScrollWheelCycling", "enableScrollWheelCycling"));
    }

    @Test
    void themeAndStyleButtonsCycleZeroToFourWrapAndSave() {
        for (String name : List.of("Combat Theme: Gold", "Movement Theme", "Defensive Theme", "Abilities Theme", "Temp Status Theme",
                "Combat Style: Minimal", "Movement Style", "Defensive Style", "Abilities Style", "Temp Status Style")) {
            String before = widget(name).m_6035_().getString();
            click(name.split(": ")[0]);
            assertNotEquals(before, widget(name.split(": ")[0]).m_6035_().getString());
        }
        // Read without any save click, so each cycle button writes to the file at once;
        // combatTheme went from 0 to 1, and tempStatusStyle ended at 4.
        assertEquals(1, saved("Components", "Themes", "combatTheme"));
        assertEquals(4, saved("Components", "Styles", "tempStatusStyle"));
        // Theme 1 cycles on through 2 Sea Blue, 3 Verdant and 4 Royal, then wraps to 0 Gold.
        for (String theme : List.of("Sea Blue", "Verdant", "Royal", "Gold")) {
            click("Combat Theme");
            assertEquals("Combat Theme: " + theme, widget("Combat Theme").m_6035_().getString());
        }
        // Combat style started at 3, Minimal, and stood at 4 after the first loop, so one more
        // click wraps it to 0, Slanted.
        click("Combat Style");
        assertEquals("Combat Style: Slanted", widget("Combat Style").m_6035_().getString());
        assertEquals(0, saved("Components", "Styles", "combatStyle"));
    }

    @Test
    void modifierCyclesAndAnUnknownValueGoesToNone() {
        // The modifier cycles SHIFT, CTRL, ALT, NONE and back to SHIFT, and the label shows the
        // value after a formatting code.
        for (String next : List.of("CTRL", "ALT", "NONE", "SHIFT")) {
            click("Scroll Modifier");
            assertEquals(next, SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.get());
            assertEquals("Scroll Modifier: §e" + next, widget("Scroll Modifier").m_6035_().getString());
        }
        SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.set("META");
        // Reopened so the screen starts from the unknown META, which one click turns into NONE.
        mc.m_91152_(new ModernHudConfigScreen());
        click("Scroll Modifier");
        assertEquals("NONE", SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.get());
    }

    @Test
    void eachScaleSliderWritesItsValueOverAHundred() {
        for (String name : List.of("Combat", "Movement", "Defensive", "Abilities", "Temp Status")) {
            AbstractWidget slider = shown(name + " HUD Scale");
            // A fifth of the way: round(10 + 0.2 * 490) = 108.
            mc.f_91080_.m_6375_(slider.m_252754_() + slider.m_5711_() / 5.0, slider.m_252907_() + 1, 0);
            // The label shows one decimal, so 108 reads as 1.1x while the setting holds 1.08;
            // Combat's scale is already in the file with no save click.
            assertEquals(name + " HUD Scale: 1.1x", widget(name + " HUD Scale").m_6035_().getString());
        }
        assertEquals(1.08, SeldaTiaConfig.TEMP_STATUS_HUD_SCALE.get(), 1e-9);
        assertEquals(1.08, saved("Components", "CombatHUD", "scale"));
    }

    @Test
    void saveCancelAndEscapeCloseAndSave() {
        List<Consumer<ModernHudConfigScreenTest>> closers = List.of(
                t -> t.click("Save & Apply"), t -> t.click("Cancel"), t -> t.mc.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
        String[] expected = {"CTRL", "ALT", "NONE"};
        // Each round reopens the screen and advances the modifier once from the saved value, SHIFT
        // to CTRL, then ALT, then NONE; every closer, Cancel included, leaves that value on disk.
        for (int i = 0; i < closers.size(); i++) {
            mc.m_91152_(new ModernHudConfigScreen());
            click("Scroll Modifier");
            closers.get(i).accept(this);
            assertNull(mc.f_91080_);
            assertEquals(expected[i], saved("ScrollWheelCycling", "scrollCycleModifier"));
        }
    }

    @Test
    void rowsOutsideTheListNeitherDrawOverTheTitleNorTakeTheButtonsClicks() {
        // One notch down moves the first row into the title area, where it must not be drawn, and
        // where the fixed Save & Apply button must still get the click.
        mc.f_91080_.m_6050_(0, 0, -1);
        mc.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
        assertFalse(texts(Drawn.LOG).contains("One Piece Style"));
        click("Save & Apply");
        assertNull(mc.f_91080_);
        assertEquals(true, saved("enableModernHud"));
    }

    @Test
    void editLayoutOpensTheLayoutEditor() {
        click("Edit Layout");
        assertInstanceOf(HudLayoutScreen.class, mc.f_91080_);
    }

    @Test
    void scrollingMovesTheRowsWithinTheirRange() {
        int top = widget("One Piece Style").m_252907_();
        int save = widget("Save & Apply").m_252907_();
        // One notch moves the rows 20 pixels; a large scroll stops at the bottom limit, where
        // another notch changes nothing, the Temp Status slider sits above the screen's bottom and
        // Save & Apply has not moved. Scrolling back up returns to the start.
        mc.f_91080_.m_6050_(0, 0, -1);
        assertEquals(top - 20, widget("One Piece Style").m_252907_());
        mc.f_91080_.m_6050_(0, 0, -1000);
        int bottom = widget("One Piece Style").m_252907_();
        mc.f_91080_.m_6050_(0, 0, -1);
        assertEquals(bottom, widget("One Piece Style").m_252907_());
        assertTrue(widget("Temp Status HUD Scale").m_252907_() < mc.f_91080_.f_96544_);
        assertEquals(save, widget("Save & Apply").m_252907_());
        mc.f_91080_.m_6050_(0, 0, 1000);
        assertEquals(top, widget("One Piece Style").m_252907_());
    }
}
