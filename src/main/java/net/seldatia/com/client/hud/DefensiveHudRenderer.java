/*
 * Shows a single guard-status icon near the bottom centre of the screen, with a themed frame
 * behind it. The same config and technique checks as the combat HUD decide whether it draws, and
 * the configured offset and scale place it. The first guard procedure that is true chooses both
 * the icon and the frame size, and when none are true only the empty placement is done.
 */
package net.seldatia.com.client.hud;

import net.mcreator.minepiece.procedures.LogicCantJustGuardProcedure;
import net.mcreator.minepiece.procedures.LogicGuardJustProcedure;
import net.mcreator.minepiece.procedures.LogicGuardProcedure;
import net.mcreator.minepiece.procedures.OverlayHaveTechniqueProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.HudAssets;
import net.seldatia.com.util.RenderUtil;
import net.seldatia.com.util.ThemePalette;

/**
 * Defensive HUD — guard status icons.
 */
public class DefensiveHudRenderer {

    private static ResourceLocation iconGuardCooldown() {
        return HudAssets.screen("icon_guard_cooldown.png");
    }

    private static ResourceLocation iconGuard() {
        return HudAssets.screen("guard.png");
    }

    private static ResourceLocation iconGuardJust() {
        return HudAssets.screen("guard_just.png");
    }

    public static void render(GuiGraphics gui, int w, int h, LocalPlayer player, boolean isEditing) {
        if (!SeldaTiaConfig.SHOW_DEFENSIVE_HUD.get()) return;
        if (!isEditing && !OverlayHaveTechniqueProcedure.execute(player)) return;

        float scale = SeldaTiaConfig.DEFENSIVE_HUD_SCALE.get().floatValue();
        int offsetX = SeldaTiaConfig.DEFENSIVE_HUD_X.get();
        int offsetY = SeldaTiaConfig.DEFENSIVE_HUD_Y.get();

        // The root sits 8 px left of the screen centre, so the 16-px icon is centred horizontally,
        // 53 px above the bottom, plus the configured offsets.
        int rootX = w / 2 - 8 + offsetX;
        int rootY = h - 53 + offsetY;

        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(rootX, rootY, 0);
        gui.m_280168_().m_85841_(scale, scale, 1.0f);

        ThemePalette theme = ThemePalette.get(HudAssets.themeIndex(SeldaTiaConfig.DEFENSIVE_THEME.get()));
        int style = HudAssets.styleIndex(SeldaTiaConfig.DEFENSIVE_STYLE.get());
        // The glow keeps the theme border's RGB with alpha 0x44; a border of 0xFF2E86DE becomes
        // 0x442E86DE.
        int glowColor = (theme.border & 0xFFFFFF) | 0x44000000;

        int iconSize = 16;

        // The just-guard state, which is also shown in edit mode, uses a larger 32-px icon at (−8,
        // −8), so it stays centred on the same (8, 8) point as the 16-px icons, with a bigger
        // frame radius of 18.
        if (isEditing || LogicGuardJustProcedure.execute(player)) {
            drawGuardFrame(gui, style, 18, glowColor);
            gui.m_280163_(iconGuardJust(), -8, -8, 0, 0, 32, 32, 32, 32);
        } else if (LogicGuardProcedure.execute(player)) {
            drawGuardFrame(gui, style, 13, glowColor);
            gui.m_280163_(iconGuard(), 0, 0, 0, 0, iconSize, iconSize, iconSize, iconSize);
        } else if (LogicCantJustGuardProcedure.execute(player)) {
            // The can't-just-guard state swaps the themed glow for a fixed translucent red.
            drawGuardFrame(gui, style, 13, 0x33FF4444);
            gui.m_280163_(iconGuardCooldown(), 0, 0, 0, 0, iconSize, iconSize, iconSize, iconSize);
        }

        gui.m_280168_().m_85849_();
    }

    /**
     * Every frame is centred on (8, 8), the middle of the 16-px icon. In style 2 the square's
     * half-side is radius × 1.3 truncated, so 18 gives 23 and 13 gives 16. Style 4 ignores the
     * radius and always draws a 24-px bracket box.
     */
    private static void drawGuardFrame(GuiGraphics gui, int style, float radius, int color) {
        switch (style) {
            case 0 -> RenderUtil.drawHexagon(gui, 8, 8, radius, color, true);
            case 1 -> RenderUtil.drawCircleRing(gui, 8, 8, radius - 2, 2.5f, color);
            case 2 -> {
                int size = (int) (radius * 1.3f);
                gui.m_280509_(8 - size, 8 - size, 8 + size, 8 + size, color);
            }
            case 3 -> { /* no frame */ }
            case 4 -> RenderUtil.drawCornerBrackets(gui, -4, -4, 24, 24, 8, color);
            default -> RenderUtil.drawHexagon(gui, 8, 8, radius, color, true);
        }
    }
}
