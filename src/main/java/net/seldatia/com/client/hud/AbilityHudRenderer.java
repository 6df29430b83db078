/*
 * Draws a group of up to four ability slots on the HUD, each an icon inside a styled backing with
 * its key label. `render` checks config switches and player state, works out a root position from
 * the screen size, style, offsets and the temporary-status line, then lays the enabled slots out
 * from a local origin. `drawAbilitySlot` draws the backing through `drawAbilityBox`, then the
 * icon, then the label placed according to the style.
 */
package net.seldatia.com.client.hud;

import net.mcreator.minepiece.procedures.OOverlayComboProcedure;
import net.mcreator.minepiece.procedures.OverlayHaveTechniqueProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyGProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyMProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyNProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyZProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.HudAssets;
import net.seldatia.com.util.RenderUtil;
import net.seldatia.com.util.ThemePalette;

public class AbilityHudRenderer {
    /**
     * Each accessor looks its texture up through `HudAssets` on every call rather than caching it
     * in a field.
     */
    private static ResourceLocation iconTechnique() { return HudAssets.screen("icon_magic.png"); }
    private static ResourceLocation iconBattleMode() { return HudAssets.screen("icon_default.png"); }
    private static ResourceLocation iconHaoshoku() { return HudAssets.screen("icon_conquer.png"); }
    private static ResourceLocation iconTransform() { return HudAssets.screen("icon_transform.png"); }

    public static void render(GuiGraphics gui, int w, int h, LocalPlayer player, boolean isEditing) {
        if (!SeldaTiaConfig.SHOW_ABILITIES_HUD.get()) return;
        // In editing mode the group is drawn even if the player lacks a technique, so it can still
        // be positioned.
        if (!isEditing && !OverlayHaveTechniqueProcedure.execute(player)) return;

        float scale = SeldaTiaConfig.ABILITIES_HUD_SCALE.get().floatValue();
        int offsetX = SeldaTiaConfig.ABILITIES_HUD_X.get();
        int offsetY = SeldaTiaConfig.ABILITIES_HUD_Y.get();
        Font font = Minecraft.m_91087_().f_91062_;

        int iconSize = 26;
        int spacing = iconSize + 1;

        int style = HudAssets.styleIndex(SeldaTiaConfig.ABILITIES_STYLE.get());
        
        // Style 2 anchors a column near the right edge and the other styles anchor a row right of
        // centre. For example, with w=480, h=270 and zero offsets, style 2 gives (418, 100) and
        // the others give (331, 208), since 25+26+9+2 is 62.
        int rootX = (style == 2) ? w - 62 + offsetX : w / 2 + 91 + offsetX;
        int rootY = (style == 2) ? h - 170 + offsetY : h - 25 - (iconSize + 9 + 2) + offsetY;
        // Editing uses a fixed non-empty name, so the upward shift below is previewed too.
        String tempStatusName = isEditing ? "COMBO" : OOverlayComboProcedure.execute(player);
        boolean isTempStatusVisible = !tempStatusName.isEmpty();

        // Lifts the group 30 pixels so it clears the temporary-status line when that line is both
        // present and enabled.
        if (isTempStatusVisible && SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.get()) rootY -= 30;

        ThemePalette theme = ThemePalette.get(HudAssets.themeIndex(SeldaTiaConfig.ABILITIES_THEME.get()));

        // Slots are placed from (0,0), so the root position and scale applied here move and size
        // the whole group together. The call at the end pairs with this first one.
        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(rootX, rootY, 0.0F);
        gui.m_280168_().m_85841_(scale, scale, 1.0f);

        int currentX = 0;
        int currentY = 0;

        if (SeldaTiaConfig.SHOW_TECHNIQUE_ABILITY.get()) {
            drawAbilitySlot(gui, style, theme, currentX, currentY, iconSize, iconTechnique(), isEditing ? "Z" : OverlayKeyZProcedure.execute(player), font);
            // Slots step 27 pixels apart, downward for style 2 and rightward otherwise, and a
            // disabled slot leaves no gap.
            if (style == 2) currentY += spacing; else currentX += spacing;
        }

        if (SeldaTiaConfig.SHOW_BATTLE_MODE_ABILITY.get()) {
            drawAbilitySlot(gui, style, theme, currentX, currentY, iconSize, iconBattleMode(), isEditing ? "G" : OverlayKeyGProcedure.execute(player), font);
            if (style == 2) currentY += spacing; else currentX += spacing;
        }

        if (SeldaTiaConfig.SHOW_HAOSHOKU_ABILITY.get()) {
            drawAbilitySlot(gui, style, theme, currentX, currentY, iconSize, iconHaoshoku(), isEditing ? "M" : OverlayKeyMProcedure.execute(player), font);
            if (style == 2) currentY += spacing; else currentX += spacing;
        }

        if (SeldaTiaConfig.SHOW_TRANSFORM_ABILITY.get()) {
            // The last slot does not advance the position because nothing follows it.
            drawAbilitySlot(gui, style, theme, currentX, currentY, iconSize, iconTransform(), isEditing ? "N" : OverlayKeyNProcedure.execute(player), font);
        }

        gui.m_280168_().m_85849_();
    }

    private static void drawAbilitySlot(GuiGraphics gui, int style, ThemePalette theme, int x, int y, int iconSize, ResourceLocation icon, String key, Font font) {
        drawAbilityBox(gui, style, theme, x, y, iconSize);

        gui.m_280163_(icon, x, y, 0.0F, 0.0F, iconSize, iconSize, iconSize, iconSize);

        // Style 3 has no backing, so its label sits beside the icon, at x+29, instead of centred
        // under it.
        if (style != 3) {
            gui.m_280137_(font, key, x + iconSize / 2, y + iconSize, theme.accent);
        } else {
            gui.m_280056_(font, key, x + iconSize + 3, y + 8, theme.accent, true);
        }
    }

    private static void drawAbilityBox(GuiGraphics gui, int style, ThemePalette theme, int x, int y, int iconSize) {
        int labelH = 9;
        switch (style) {
            // Boxes start 2 pixels up and left of the icon and measure 30 by 37 for a 26-pixel
            // icon, leaving room for the 9-pixel label below.
            case 0 -> RenderUtil.drawAngledSlantedBox(gui, x - 2, y - 2, iconSize + 4, iconSize + labelH + 2, 3, theme.panel, theme.border, 1f);
            case 1 -> {
                RenderUtil.drawRoundedRect(gui, x - 2, y - 2, iconSize + 4, iconSize + labelH + 2, 5, theme.panel);
                RenderUtil.drawRoundedRectBorder(gui, x - 2, y - 2, iconSize + 4, iconSize + labelH + 2, 5, theme.border);
            }
            case 2 -> {
                // Hexagon and ring shapes are centred on the icon rather than its corner. The
                // hexagon's size is 26×0.72≈18.7 and the ring's is 18.2.
                RenderUtil.drawHexagon(gui, x + iconSize / 2, y + iconSize / 2f, iconSize * 0.72f, theme.panel, true);
                RenderUtil.drawHexagon(gui, x + iconSize / 2, y + iconSize / 2f, iconSize * 0.72f, theme.border, false);
            }
            case 4 -> RenderUtil.drawCircleRing(gui, x + iconSize / 2f, y + iconSize / 2f, iconSize * 0.7f, 2f, theme.border);
            case 3 -> {
                // No backing and no outline: the icon stands on the bare screen.
            }
            // Any unknown style index falls back to the same box as style 0.
            default -> RenderUtil.drawAngledSlantedBox(gui, x - 2, y - 2, iconSize + 4, iconSize + labelH + 2, 3, theme.panel, theme.border, 1f);
        }
    }
}
