/*
 * Draws up to three movement rows (fly, double jump and backstep), each a 16-pixel icon with an
 * optional label, stacked 18 pixels apart in a block that the config places and scales. render
 * checks visibility, picks the screen anchor from the style, saves the transform, translates and
 * scales it, calls renderContent, then restores it. renderContent decides which rows appear and
 * calls drawRow for each row's background before drawing that row's icon and text. The fly and
 * double jump rows appear only when their procedures return true. The backstep row is always drawn
 * and takes the next free slot. In editing mode every row shows with fixed labels.
 */
package net.seldatia.com.client.hud;

import net.mcreator.minepiece.procedures.LogicOverlayDoubleJumpProcedure;
import net.mcreator.minepiece.procedures.LogicOverlayFlyProcedure;
import net.mcreator.minepiece.procedures.OOverlay1Procedure;
import net.mcreator.minepiece.procedures.OOverlay2Procedure;
import net.mcreator.minepiece.procedures.OOverlay3Procedure;
import net.mcreator.minepiece.procedures.OverlayHaveTechniqueProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.HudAssets;
import net.seldatia.com.util.RenderUtil;
import net.seldatia.com.util.ThemePalette;

/**
 * <p>Draws the fly, double jump and backstep rows. Each row gets a background
 * from {@link RenderUtil} that depends on the configured style; the Minimal
 * style draws no background so the icon and text sit on their own.</p>
 */
public class MovementHudRenderer {

    private static ResourceLocation iconFly() { return HudAssets.screen("icon_fly.png"); }
    private static ResourceLocation iconDoubleJump() { return HudAssets.screen("icon_double_jump.png"); }
    private static ResourceLocation iconBackstep() { return HudAssets.screen("icon_backstep.png"); }

    public static void render(GuiGraphics gui, int w, int h, LocalPlayer player, boolean isEditing) {
        if (!SeldaTiaConfig.SHOW_MOVEMENT_HUD.get()) return;
        // Outside editing mode the whole block stays hidden unless the technique procedure returns
        // true; editing skips this check and the per-row checks below.
        if (!isEditing && !OverlayHaveTechniqueProcedure.execute(player)) return;

        float scale = SeldaTiaConfig.MOVEMENT_HUD_SCALE.get().floatValue();
        int offsetX = SeldaTiaConfig.MOVEMENT_HUD_X.get();
        int offsetY = SeldaTiaConfig.MOVEMENT_HUD_Y.get();

        int style = HudAssets.styleIndex(SeldaTiaConfig.MOVEMENT_STYLE.get());
        // Style 0 anchors the block near the bottom centre, and every other style anchors it near
        // the bottom left; with a 320 by 240 screen and zero offsets, style 0 gives (88, 162) and
        // any other style gives (20, 90).
        int rootX = style == 0 ? (w / 2 - 72) + offsetX : (20 + offsetX);
        int rootY = style == 0 ? (h - 78) + offsetY : (h - 150) + offsetY;

        // The transform is saved before the translate and scale and restored after renderContent,
        // so the scale affects only this block and content coordinates start at (0, 0) from the
        // anchor.
        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(rootX, rootY, 0.0f);
        gui.m_280168_().m_85841_(scale, scale, 1.0f);

        renderContent(gui, player, isEditing);

        gui.m_280168_().m_85849_();
    }

    private static void renderContent(GuiGraphics gui, LocalPlayer player, boolean isEditing) {
        ThemePalette theme = ThemePalette.get(HudAssets.themeIndex(SeldaTiaConfig.MOVEMENT_THEME.get()));
        int style = HudAssets.styleIndex(SeldaTiaConfig.MOVEMENT_STYLE.get());

        Font font = Minecraft.m_91087_().f_91062_;
        int iconSize = 16;
        // Labels start at x 22, which is 6 pixels right of the icon; y is the top of the next row
        // and grows by 18 for each drawn row, so a hidden row leaves no gap.
        int textX = iconSize + 6;
        int y = 0;

        boolean showFly    = isEditing || LogicOverlayFlyProcedure.execute(player);
        boolean showJump   = isEditing || LogicOverlayDoubleJumpProcedure.execute(player);

        if (showFly) {
            drawRow(gui, style, theme, y, iconSize);
            gui.m_280163_(iconFly(), 0, y, 0.0f, 0.0f, iconSize, iconSize, iconSize, iconSize);
            String t = isEditing ? "Fly" : OOverlay2Procedure.execute(player);
            if (t.isEmpty() && isEditing) t = "Active";
            // A label is drawn only when it is non-empty, so an empty procedure result shows the
            // icon without a label.
            if (!t.isEmpty()) gui.m_280056_(font, t, textX, y + 4, theme.textBright, true);
            y += 18;
        }

        if (showJump) {
            drawRow(gui, style, theme, y, iconSize);
            gui.m_280163_(iconDoubleJump(), 0, y, 0.0f, 0.0f, iconSize, iconSize, iconSize, iconSize);
            String t = isEditing ? "Double Jump" : OOverlay1Procedure.execute(player);
            if (t.isEmpty() && isEditing) t = "Ready";
            if (!t.isEmpty()) gui.m_280056_(font, t, textX, y + 4, theme.textBright, true);
            y += 18;
        }

        // The backstep row has no visibility check: with both other rows shown it sits at y 36,
        // and with neither it sits at y 0.
        drawRow(gui, style, theme, y, iconSize);
        gui.m_280163_(iconBackstep(), 0, y, 0.0f, 0.0f, iconSize, iconSize, iconSize, iconSize);
        String tb = isEditing ? "Backstep" : OOverlay3Procedure.execute(player);
        if (tb.isEmpty() && isEditing) tb = "CD: 0s";
        if (!tb.isEmpty()) gui.m_280056_(font, tb, textX, y + 4, theme.textBright, true);
    }

    /**
     * Themed background per (style, theme) using the shared {@link
     * RenderUtil} primitives. The Minimal style draws nothing so only
     * the icon + text stand alone.
     */
    private static void drawRow(GuiGraphics gui, int style, ThemePalette theme, int y, int iconSize) {
        // Each boxed style covers x -2 to 78 and y-2 to y+18, a 2-pixel margin around the 16-pixel
        // icon; the hexagon instead centres on the icon at (8, y+8) with radius 16 × 0.62 ≈ 9.9.
        // Styles outside 0 to 4 fall back to the slanted box.
        switch (style) {
            case 0: // Slanted — angled banner.
                RenderUtil.drawAngledSlantedBox(gui, -2, y - 2, 80, iconSize + 4, 3,
                        theme.panel, theme.border, 1.0f);
                break;
            case 1: // Rounded — soft pill chip.
                RenderUtil.drawRoundedRect(gui, -2, y - 2, 80, iconSize + 4, 4, theme.panel);
                RenderUtil.drawRoundedRectBorder(gui, -2, y - 2, 80, iconSize + 4, 4, theme.border);
                break;
            case 2: // Hexagon — filled and outlined hexagon behind the icon.
                RenderUtil.drawHexagon(gui, iconSize / 2.0f, y + iconSize / 2, iconSize * 0.62f,
                        theme.panel, true);
                RenderUtil.drawHexagon(gui, iconSize / 2.0f, y + iconSize / 2, iconSize * 0.62f,
                        theme.border, false);
                break;
            case 3: // Minimal — no background.
                break;
            case 4: // Brackets — corner brackets around the row.
                RenderUtil.drawCornerBrackets(gui, -2, y - 2, 80, iconSize + 4, 7, theme.border);
                break;
            default:
                RenderUtil.drawAngledSlantedBox(gui, -2, y - 2, 80, iconSize + 4, 3,
                        theme.panel, theme.border, 1.0f);
                break;
        }
    }
}
