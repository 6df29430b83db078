/*
 * Draws a status label and, below it, either a fill bar or a second line of text, placed and
 * scaled from the config at a point right of the bottom centre. render checks the visibility
 * toggle, saves the transform, translates and scales it, calls renderContent, then restores it.
 * renderContent fetches the name and data from two procedures and skips drawing when both are
 * empty. A bar is drawn only when the name is exactly STATUS; otherwise the name and data are
 * drawn as text. The bar width follows one static SmoothChasingValue shared by every call.
 */
package net.seldatia.com.client.hud;

import net.mcreator.minepiece.procedures.OOverlay4Procedure;
import net.mcreator.minepiece.procedures.OOverlay5Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.HudAssets;
import net.seldatia.com.util.RenderUtil;
import net.seldatia.com.util.SmoothChasingValue;
import net.seldatia.com.util.ThemePalette;

/**
 * <p>Draws the temporary status name and data; the bar is drawn with the {@link RenderUtil} primitives.</p>
 */
public class TempStatusHudRenderer {

    /**
     * The field is static, so its value carries across frames; it is ticked once per drawn frame
     * and given a new target only on the bar path.
     */
    private static final SmoothChasingValue tempBarSmoother = new SmoothChasingValue().withSpeed(0.1f);

    public static void render(GuiGraphics gui, int w, int h, Entity player, float delta, boolean isEditing) {
        if (!SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.get()) return;

        float scale = SeldaTiaConfig.TEMP_STATUS_HUD_SCALE.get().floatValue();
        int offsetX = SeldaTiaConfig.TEMP_STATUS_HUD_X.get();
        int offsetY = SeldaTiaConfig.TEMP_STATUS_HUD_Y.get();

        // With a 320 by 240 screen and zero offsets the block anchors at (255, 201), and the label
        // sits 12 pixels above that point.
        int rootX = (w / 2 + 95) + offsetX;
        int rootY = (h - 39) + offsetY;

        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(rootX, rootY, 0.0f);
        gui.m_280168_().m_85841_(scale, scale, 1.0f);

        renderContent(gui, player, delta, isEditing);

        gui.m_280168_().m_85849_();
    }

    private static void renderContent(GuiGraphics gui, Entity player, float delta, boolean isEditing) {
        ThemePalette theme = ThemePalette.get(HudAssets.themeIndex(SeldaTiaConfig.TEMP_STATUS_THEME.get()));
        int style = HudAssets.styleIndex(SeldaTiaConfig.TEMP_STATUS_STYLE.get());

        Font font = Minecraft.m_91087_().f_91062_;

        String name = isEditing ? "STATUS" : OOverlay4Procedure.execute(player);
        String data = isEditing ? "\u25A0\u25A0\u25A0\u25A0\u25A0" : OOverlay5Procedure.execute(player);

        // Returning here also skips the smoother's tick, so it advances only on frames where
        // something is drawn.
        if (!isEditing && name.isEmpty() && data.isEmpty()) return;

        tempBarSmoother.tick(delta);

        // Editing mode always takes the bar path, with the name STATUS.
        if (isEditing || "STATUS".equals(name)) {
            int barWidth = 90;
            int barHeight = 10;
            int textY = -12;

            gui.m_280056_(font, name, 0, textY, theme.accent, true);

            // The target is 1.0 in play and 0.5 in editing; filledWidth truncates the smoothed
            // value times 90, so 0.5 gives 45 pixels and 0.333 gives 29.
            float percentage = isEditing ? 0.5f : 1.0f;
            tempBarSmoother.target(percentage);
            int filledWidth = (int)(barWidth * tempBarSmoother.get());

            // Framed styles draw a box 2 pixels larger than the 90 by 10 bar on each side, then
            // the fill from the left edge; the slanted style also draws a 3-pixel strip of the
            // border colour along the top of the fill. Styles outside 0 to 4 reuse the slanted
            // drawing.
            switch (style) {
                case 0: // Slanted — angled background + fill.
                    RenderUtil.drawAngledSlantedBox(gui, -2, -2, barWidth + 4, barHeight + 4, 2,
                            theme.panel, theme.border, 1.0f);
                    gui.m_280509_(0, 0, filledWidth, barHeight, theme.accent);
                    gui.m_280509_(0, 0, filledWidth, 3, theme.border);
                    break;
                case 1: // Rounded — soft capsule.
                    RenderUtil.drawRoundedRect(gui, -2, -2, barWidth + 4, barHeight + 4, 4, theme.panel);
                    RenderUtil.drawRoundedRectBorder(gui, -2, -2, barWidth + 4, barHeight + 4, 4, theme.border);
                    gui.m_280509_(1, 0, filledWidth, barHeight, theme.accent);
                    gui.m_280509_(0, 0, filledWidth, 2, theme.border);
                    break;
                case 2: // Hexagon — horizontal hex meter.
                    RenderUtil.drawHexagon(gui, barWidth / 2.0f + 2, barHeight / 2.0f, barWidth * 0.45f,
                            theme.panel, true);
                    RenderUtil.drawHexagon(gui, barWidth / 2.0f + 2, barHeight / 2.0f, barWidth * 0.45f,
                            theme.border, false);
                    RenderUtil.drawCircleRing(gui, -2f, barHeight / 2f - 1f, 6f, 2f, theme.accent);
                    gui.m_280509_(6, 0, filledWidth, barHeight, theme.accent);
                    break;
                case 3: // Minimal — just the fill.
                    // Minimal draws only a 5-pixel-high fill that starts 4 pixels down, with no
                    // frame.
                    gui.m_280509_(0, 4, filledWidth, 5, theme.accent);
                    break;
                case 4: // Brackets — corner frames.
                    RenderUtil.drawCornerBrackets(gui, -2, -2, barWidth + 4, barHeight + 4, 8,
                            theme.border);
                    gui.m_280509_(0, 0, filledWidth, barHeight, theme.accent);
                    break;
                default:
                    RenderUtil.drawAngledSlantedBox(gui, -2, -2, barWidth + 4, barHeight + 4, 2,
                            theme.panel, theme.border, 1.0f);
                    gui.m_280509_(0, 0, filledWidth, barHeight, theme.accent);
                    gui.m_280509_(0, 0, filledWidth, 3, theme.border);
                    break;
            }
        } else {
            // Any name other than STATUS shows the name in the accent colour, with the data line
            // below it in the muted colour.
            gui.m_280056_(font, name, 0, -12, theme.accent, true);
            gui.m_280056_(font, data, 0, 0, theme.textMuted, true);
        }
    }
}
