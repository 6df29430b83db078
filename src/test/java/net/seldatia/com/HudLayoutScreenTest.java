/*
 * Drives the HUD layout editor the way a user would: it is opened as the current screen before
 * each test, and its Combat handle is pressed, dragged and scrolled. The results are read back
 * from SeldaTiaConfig and, for the closing paths, from the config file on disk.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.seldatia.com.client.gui.HudLayoutScreen;
import net.seldatia.com.config.SeldaTiaConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Drawn;

class HudLayoutScreenTest extends GameTest {

    private Screen screen;
    /** The Combat handle: its pivot (20, height - 85) at zero offsets. */
    private int handleX;
    private int handleY;

    @BeforeEach
    void openEditor() {
        mc.m_91152_(new HudLayoutScreen());
        screen = mc.f_91080_;
        handleX = 20;
        handleY = screen.f_96544_ - 85;
    }

    @Test
    void drawsEachHudInPreviewWithItsHandle() {
        // One frame of the editor draws every HUD with sample data and a label carrying its scale;
        // the first width-1 LINES draw, the grid, spans the whole screen width.
        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        List<String> texts = texts(Drawn.LOG);
        for (String name : List.of("Combat", "Movement", "Defensive", "Abilities", "Status")) {
            assertTrue(texts.contains(name + " (1.0x)"), name);
        }
        assertTrue(texts.containsAll(List.of("Technique Name", "Cost: 100", "Energy: 150/200", "Fly", "Backstep", "STATUS")));
        Drawn grid = first(Drawn.LOG, "LINES 1.0");
        assertEquals(screen.f_96543_, grid.x2() - grid.x());
    }

    @Test
    void draggingAHandleMovesThatHudByThePointersTravel() {
        // The press lands 3 right of and 2 above the pivot, still on the handle, so it is taken;
        // dragging by 30 and 20 adds exactly that travel to the Combat offsets and leaves Movement
        // at 0.
        assertTrue(screen.m_6375_(handleX + 3, handleY - 2, 0));
        screen.m_7979_(handleX + 33, handleY + 18, 0, 30, 20);
        assertEquals(30, SeldaTiaConfig.COMBAT_HUD_X.get());
        assertEquals(20, SeldaTiaConfig.COMBAT_HUD_Y.get());
        assertEquals(0, SeldaTiaConfig.MOVEMENT_HUD_X.get());
    }

    @Test
    void scrollingScalesTheSelectedHudWithinRangeUntilDeselected() {
        screen.m_6375_(handleX, handleY, 0);
        // Each notch adds 0.1, so 1.0 becomes 1.1; from 4.95 one notch is capped at 5.0, and 100
        // notches down stop at 0.1.
        screen.m_6050_(0, 0, 1);
        assertEquals(1.1, SeldaTiaConfig.COMBAT_HUD_SCALE.get(), 1e-9);
        SeldaTiaConfig.COMBAT_HUD_SCALE.set(4.95);
        screen.m_6050_(0, 0, 1);
        assertEquals(5.0, SeldaTiaConfig.COMBAT_HUD_SCALE.get(), 1e-9);
        screen.m_6050_(0, 0, -100);
        assertEquals(0.1, SeldaTiaConfig.COMBAT_HUD_SCALE.get(), 1e-9);

        // A press away from the handle is not taken and clears the selection, after which
        // scrolling is refused and the scale stays 0.1.
        assertFalse(screen.m_6375_(handleX + 150, handleY - 100, 0));
        assertFalse(screen.m_6050_(0, 0, 1));
        assertEquals(0.1, SeldaTiaConfig.COMBAT_HUD_SCALE.get(), 1e-9);
    }

    @Test
    void resetAllPutsEveryHudBack() {
        SeldaTiaConfig.DEFENSIVE_HUD_X.set(40);
        SeldaTiaConfig.TEMP_STATUS_HUD_Y.set(-12);
        SeldaTiaConfig.ABILITIES_HUD_SCALE.set(2.5);
        click("Reset All");
        assertEquals(0, SeldaTiaConfig.DEFENSIVE_HUD_X.get());
        assertEquals(0, SeldaTiaConfig.TEMP_STATUS_HUD_Y.get());
        assertEquals(1.0, SeldaTiaConfig.ABILITIES_HUD_SCALE.get());
    }

    @Test
    void saveAndExitAndEscapeCloseAndSave() {
        SeldaTiaConfig.COMBAT_HUD_X.set(7);
        click("Save & Exit");
        assertNull(mc.f_91080_);
        // Read from the file itself, so this shows Save & Exit wrote the offset, not just set it
        // in memory.
        assertEquals(7, saved("Components", "CombatHUD", "xOffset"));

        mc.m_91152_(new HudLayoutScreen());
        SeldaTiaConfig.COMBAT_HUD_X.set(9);
        // Escape also closes the editor and writes 9 over the 7 already saved.
        mc.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        assertNull(mc.f_91080_);
        assertEquals(9, saved("Components", "CombatHUD", "xOffset"));
    }
}
