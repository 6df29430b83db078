/*
 * Lets the player reposition and rescale the five HUD groups by dragging diamond handles drawn
 * over a live preview. Each DraggableHud binds a name to three config values and a preview render
 * call. A handle's position is a fixed pivot, chosen by that name, plus the stored X/Y offset. A
 * click picks the nearest handle, dragging writes new offsets straight into the config values, and
 * scrolling changes the selected group's scale. The close override, which Save & Exit calls,
 * writes the spec to disk.
 */
package net.seldatia.com.client.gui;

import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.common.ForgeConfigSpec;
import net.seldatia.com.client.hud.AbilityHudRenderer;
import net.seldatia.com.client.hud.CombatHudRenderer;
import net.seldatia.com.client.hud.DefensiveHudRenderer;
import net.seldatia.com.client.hud.MovementHudRenderer;
import net.seldatia.com.client.hud.TempStatusHudRenderer;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.RenderUtil;

public class HudLayoutScreen extends Screen {

    private final List<DraggableHud> draggables = new ArrayList<>();
    /**
     * Null when no handle is picked; a click sets it, and a click that misses every handle clears
     * it. It gates both dragging and scroll scaling.
     */
    private DraggableHud selectedHud = null;

    /**
     * Mouse position and config offsets captured at click time. Each drag step recomputes the
     * offset from this baseline rather than adding per-event deltas, so truncation does not build
     * up.
     */
    private double dragStartX, dragStartY;
    private int initialHudOffsetX, initialHudOffsetY;

    // Colors
    private static final int COL_HANDLE_NORMAL = 0xFFFFD700;
    private static final int COL_HANDLE_SELECTED = 0xFF00FF00;

    public HudLayoutScreen() {
        super(Component.m_237113_("Layout Editor"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Init may run more than once on the same screen instance, so the list is cleared first;
        // otherwise each rerun would append five more entries and draw every group twice.
        draggables.clear();

        // --- Ordered List (Bottom-Up visual order) ---
        draggables.add(new DraggableHud("Combat", SeldaTiaConfig.COMBAT_HUD_X, SeldaTiaConfig.COMBAT_HUD_Y, SeldaTiaConfig.COMBAT_HUD_SCALE) {
            // Preview entries pass true as the last flag, unlike ModernHudRenderer's false, and 0
            // as the delta for the two renderers that take one.
            @Override void render(GuiGraphics g, int w, int h) { CombatHudRenderer.render(g, w, h, f_96541_.f_91074_, 0f, true); }
        });

        draggables.add(new DraggableHud("Movement", SeldaTiaConfig.MOVEMENT_HUD_X, SeldaTiaConfig.MOVEMENT_HUD_Y, SeldaTiaConfig.MOVEMENT_HUD_SCALE) {
            @Override void render(GuiGraphics g, int w, int h) { MovementHudRenderer.render(g, w, h, f_96541_.f_91074_, true); }
        });

        draggables.add(new DraggableHud("Defensive", SeldaTiaConfig.DEFENSIVE_HUD_X, SeldaTiaConfig.DEFENSIVE_HUD_Y, SeldaTiaConfig.DEFENSIVE_HUD_SCALE) {
            @Override void render(GuiGraphics g, int w, int h) { DefensiveHudRenderer.render(g, w, h, f_96541_.f_91074_, true); }
        });

        draggables.add(new DraggableHud("Abilities", SeldaTiaConfig.ABILITIES_HUD_X, SeldaTiaConfig.ABILITIES_HUD_Y, SeldaTiaConfig.ABILITIES_HUD_SCALE) {
            @Override void render(GuiGraphics g, int w, int h) { AbilityHudRenderer.render(g, w, h, f_96541_.f_91074_, true); }
        });

        draggables.add(new DraggableHud("Status", SeldaTiaConfig.TEMP_STATUS_HUD_X, SeldaTiaConfig.TEMP_STATUS_HUD_Y, SeldaTiaConfig.TEMP_STATUS_HUD_SCALE) {
            @Override void render(GuiGraphics g, int w, int h) { TempStatusHudRenderer.render(g, w, h, f_96541_.f_91074_, 0f, true); }
        });
        // -----------------------------------------------

        this.m_142416_(Button.m_253074_(Component.m_237113_("Save & Exit"), b -> this.m_7379_())
                .m_252987_(this.f_96543_ / 2 - 50, this.f_96544_ - 30, 100, 20).m_253136_());

        // Reset All only changes the in-memory config values; nothing reaches disk until the
        // screen is closed.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Reset All"), b -> resetAll())
                .m_252987_(this.f_96543_ - 80, 10, 70, 20).m_253136_());
    }

    private void resetAll() {
        for (DraggableHud d : draggables) {
            // Zero offsets put every handle back on its built-in pivot, and scale 1.0 is the
            // unscaled size.
            d.xSpec.set(0); d.ySpec.set(0); d.scaleSpec.set(1.0);
        }
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        // f_96543_ and f_96544_ serve as the screen's width and height throughout. This
        // translucent dark fill (alpha 0xCC) goes down before the border, grid, previews and
        // handles.
        gui.m_280509_(0, 0, f_96543_, f_96544_, 0xCC0A0A1A);

        // --- Screen Borders (Inset 10px) ---
        int padding = 10;
        int colorBorder = 0xFFAA0000; // Red border
        int colorCorner = 0xFFFF4500; // Orange corners

        // Thin connecting lines
        gui.m_280509_(padding, padding, f_96543_ - padding, padding + 2, colorBorder); // Top
        // Each border strip is 2 px thick inside the 10 px inset; for example, on a 320-wide
        // screen the top strip spans x 10 to 310 and y 10 to 12.
        gui.m_280509_(padding, f_96544_ - padding - 2, f_96543_ - padding, f_96544_ - padding, colorBorder); // Bottom
        gui.m_280509_(padding, padding, padding + 2, f_96544_ - padding, colorBorder); // Left
        gui.m_280509_(f_96543_ - padding - 2, padding, f_96543_ - padding, f_96544_ - padding, colorBorder); // Right

        // Brackets (Thick Corners)
        int len = 6;
        // TL, TR, BL, BR
        gui.m_280509_(padding, padding, padding + len, padding + len, colorCorner);
        // Corner squares are 6 px on a side, flush with the outer edge of the inset, so they
        // overlap the strips.
        gui.m_280509_(f_96543_ - padding - len, padding, f_96543_ - padding, padding + len, colorCorner);
        gui.m_280509_(padding, f_96544_ - padding - len, padding + len, f_96544_ - padding, colorCorner);
        gui.m_280509_(f_96543_ - padding - len, f_96544_ - padding - len, f_96543_ - padding, f_96544_ - padding, colorCorner);

        // Grid
        RenderUtil.drawFadedGrid(gui, f_96543_, f_96544_, 40, 0x4033AAFF);

        gui.m_280137_(this.f_96547_, "§cDrag Boxes to Move | Scroll to Scale", f_96543_ / 2, 10, 0xFFFFFF);

        // Drawing follows list order, so later groups (Status last) paint over earlier ones where
        // they overlap. Each handle is drawn right after its own preview.
        for (DraggableHud h : draggables) {
            h.render(gui, f_96543_, f_96544_);

            int pivotX = getPivotX(h);
            int pivotY = getPivotY(h);
            // A handle sits at pivot plus offset; for example, Abilities on a 400x240 screen with
            // offset (-10, 5) lands at (281, 185).
            int renderX = pivotX + h.xSpec.get();
            int renderY = pivotY + h.ySpec.get();

            // Draw Diamond Handle
            boolean isSelected = selectedHud == h;
            int color = isSelected ? COL_HANDLE_SELECTED : COL_HANDLE_NORMAL;
            int size = 4;
            // The pose is pushed, moved to the handle point and turned 45 degrees, so a square
            // drawn around the origin appears as a diamond. Popping restores the pose for the
            // label.
            gui.m_280168_().m_85836_();
            gui.m_280168_().m_252880_(renderX, renderY, 0);
            gui.m_280168_().m_252781_(Axis.f_252403_.m_252977_(45.0f));
            gui.m_280509_(-size, -size, size, size, color | 0xA0000000);
            gui.m_280509_(-size, -size, size, size, color);
            gui.m_280168_().m_85849_();

            // The label sits 15 px above the handle in the handle's color and shows the scale to
            // one decimal, e.g. "Abilities (1.5x)".
            gui.m_280137_(this.f_96547_, h.name + " (" + String.format("%.1fx", h.scaleSpec.get()) + ")", renderX, renderY - 15, color);
        }
        // The superclass pass comes last, so the two buttons draw over the previews and handles.
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
    }

    /**
     * Pivots are keyed by the name string in both lookups. A name missing from them gets pivot 0,
     * placing the handle at the raw offset.
     */
    private int getPivotX(DraggableHud h) {
        if (h.name.equals("Combat")) return 10 + 10;
        if (h.name.equals("Movement")) return 10 + 10;
        // X pivots follow screen width; a width of 400 gives 20 for Combat and Movement, 192 for
        // Defensive, 291 for Abilities and 295 for Status.
        if (h.name.equals("Defensive")) return f_96543_ / 2 - 8;
        if (h.name.equals("Abilities")) return f_96543_ / 2 + 91;
        if (h.name.equals("Status")) return f_96543_ / 2 + 95;
        return 0;
    }
    private int getPivotY(DraggableHud h) {
        // Stacking logic
        if (h.name.equals("Combat")) return f_96544_ - 85;
        if (h.name.equals("Movement")) return f_96544_ - 150;
        if (h.name.equals("Defensive")) return f_96544_ - 53;
        if (h.name.equals("Abilities")) return f_96544_ - 60;
        if (h.name.equals("Status")) return f_96544_ - 39;
        return 0;
    }

    // Interaction Logic (nearest handle within 25px is picked)
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The buttons get the click first; a button press consumes it, so that press neither
        // selects nor clears a handle.
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        // pickRadius doubles as the best distance so far. Each closer handle shrinks it, so the
        // nearest handle under 25 px wins, and a tie keeps the earlier list entry.
        double pickRadius = 25.0; DraggableHud hit = null;
        for (DraggableHud h : draggables) {
            int hx = getPivotX(h) + h.xSpec.get(); int hy = getPivotY(h) + h.ySpec.get();
            double dist = Math.sqrt(Math.pow(mouseX - hx, 2) + Math.pow(mouseY - hy, 2));
            if (dist < pickRadius) { hit = h; pickRadius = dist; }
        }
        if (hit != null) {
            selectedHud = hit; dragStartX = mouseX; dragStartY = mouseY;
            initialHudOffsetX = hit.xSpec.get(); initialHudOffsetY = hit.ySpec.get();
            return true;
        }
        // A click on empty space clears the selection, which also stops scroll scaling from acting
        // on the previously picked group.
        selectedHud = null; return false;
    }
    /**
     * Dragging ignores the button and the per-event dragX/dragY values, working only from the
     * baseline stored at click time.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (selectedHud != null) {
            // For example, a click at (100.4, 50) with offset (10, 0) and a later mouse position
            // of (130.9, 52) gives dx = (int) 30.5 = 30, so X becomes 40 and Y becomes 2.
            int dx = (int) (mouseX - dragStartX); int dy = (int) (mouseY - dragStartY);
            selectedHud.xSpec.set(initialHudOffsetX + dx); selectedHud.ySpec.set(initialHudOffsetY + dy);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (selectedHud != null) {
            double current = selectedHud.scaleSpec.get();
            // Each scroll unit changes the scale by 0.1, clamped to 0.1..5.0; 1.0 scrolled up
            // three times shows as 1.3, and 0.1 scrolled down stays 0.1.
            double newVal = Mth.m_14008_(current + (delta * 0.1), 0.1, 5.0);
            selectedHud.scaleSpec.set(newVal);
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    /**
     * Saving writes every value changed by dragging, scrolling or Reset All; the Save & Exit
     * button reaches here through its callback.
     */
    @Override public void m_7379_() { SeldaTiaConfig.SPEC.save(); super.m_7379_(); }

    /**
     * Binds a display name, which also selects the pivot, to a group's X, Y and scale config
     * values. Subclasses supply the preview render call, which receives the screen width and
     * height.
     */
    abstract static class DraggableHud {
        String name; ForgeConfigSpec.IntValue xSpec, ySpec; ForgeConfigSpec.DoubleValue scaleSpec;
        DraggableHud(String n, ForgeConfigSpec.IntValue x, ForgeConfigSpec.IntValue y, ForgeConfigSpec.DoubleValue s) {
            name=n; xSpec=x; ySpec=y; scaleSpec=s;
        }
        abstract void render(GuiGraphics g, int w, int h);
    }
}
