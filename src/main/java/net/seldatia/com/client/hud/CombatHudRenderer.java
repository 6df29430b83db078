/*
 * Draws the combat HUD panel from the mod's player procedures and the mod's config. render checks
 * the visibility conditions, then places everything relative to a configurable root point and
 * scale, and hands off to renderContent. renderContent picks a mode from the first procedure that
 * answers true and uses it to choose the main icon, the cooldown text and the energy colour. It
 * then draws the technique text, the energy arc, the bounty line, two sub-icons and up to three
 * hints. The style index from config chooses the frame helpers and the local coordinates, so the
 * same layout decisions repeat per style. One static smoother is shared by every call, which makes
 * the arc fill ease between frames.
 */
package net.seldatia.com.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.mcreator.minepiece.procedures.LogicCooldownCombatProcedure;
import net.mcreator.minepiece.procedures.LogicCooldownMagicOnlyProcedure;
import net.mcreator.minepiece.procedures.LogicCooldownProcedure;
import net.mcreator.minepiece.procedures.OBountyAmountProcedure;
import net.mcreator.minepiece.procedures.OChangeProcedure;
import net.mcreator.minepiece.procedures.OCoolTimeCombatProcedure;
import net.mcreator.minepiece.procedures.OCoolTimeProcedure;
import net.mcreator.minepiece.procedures.OCoolTimeSelectingProcedure;
import net.mcreator.minepiece.procedures.OCostProcedure;
import net.mcreator.minepiece.procedures.OSwitchProcedure;
import net.mcreator.minepiece.procedures.OTechniqueNameProcedure;
import net.mcreator.minepiece.procedures.OUseProcedure;
import net.mcreator.minepiece.procedures.OverlayCooldown2Procedure;
import net.mcreator.minepiece.procedures.OverlayCursedSkillProcedure;
import net.mcreator.minepiece.procedures.OverlayDevilPowerProcedure;
import net.mcreator.minepiece.procedures.OverlayHaveTechniqueProcedure;
import net.mcreator.minepiece.procedures.OverlayPassiveProcedure;
import net.mcreator.minepiece.procedures.OverlayPhysicalSkillProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.common.util.LazyOptional;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.HudAssets;
import net.seldatia.com.util.RenderUtil;
import net.seldatia.com.util.SmoothChasingValue;
import net.seldatia.com.util.ThemePalette;

/**
 * Combat HUD — bounty, mode icons, technique slots, energy, helper prompts.
 */
public class CombatHudRenderer {

    private static final ResourceLocation ICON_DEVIL_FRUIT_STATIC = HudAssets.screen("icon_devil_fruit.png");
    private static final ResourceLocation ICON_MAGIC_STATIC = HudAssets.screen("icon_magic.png");
    private static final ResourceLocation ICON_DEFAULT_STATIC = HudAssets.screen("icon_default.png");
    private static final ResourceLocation ICON_PUNCH_STATIC = HudAssets.screen("icon_punch.png");
    private static final ResourceLocation ICON_PASSIVE_STATIC = HudAssets.screen("icon_passive.png");
    private static final ResourceLocation ICON_COOLDOWN_STATIC = HudAssets.screen("icon_cooldown.png");
    private static final ResourceLocation ICON_BELLY_STATIC = HudAssets.screen("icon_belly.png");

    private static ResourceLocation iconDevilFruit() {
        return HudAssets.screen("icon_devil_fruit.png");
    }

    private static ResourceLocation iconMagic() {
        return HudAssets.screen("icon_magic.png");
    }

    private static ResourceLocation iconDefault() {
        return HudAssets.screen("icon_default.png");
    }

    private static ResourceLocation iconPunch() {
        return HudAssets.screen("icon_punch.png");
    }

    private static ResourceLocation iconPassive() {
        return HudAssets.screen("icon_passive.png");
    }

    private static ResourceLocation iconCooldown() {
        return HudAssets.screen("icon_cooldown.png");
    }

    private static ResourceLocation iconBelly() {
        return HudAssets.screen("icon_belly.png");
    }

    /**
     * Background arc textures, one per theme, indexed by HudAssets.themeIndex of the combat theme,
     * so that index must stay within 0 to 4.
     */
    private static final ResourceLocation[] ENERGY_ARC_BG = {
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_1_bg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_2_bg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_3_bg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_4_bg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_5_bg.png")
    };

    /**
     * Foreground arc strips, indexed the same way as the background arcs, each a 48-wide strip of
     * 101 stacked 48x48 frames.
     */
    private static final ResourceLocation[] ENERGY_ARC_FG = {
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_1_fg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_2_fg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_3_fg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_4_fg.png"),
            new ResourceLocation("minepiecehud", "textures/gui/energy_arc_5_fg.png")
    };

    /**
     * A single static instance shared across frames and players: it carries the eased fill
     * fraction from one render call to the next.
     */
    private static final SmoothChasingValue energySmoother = new SmoothChasingValue().withSpeed(0.15f);

    /**
     * Entry point. It draws nothing when the HUD is turned off in config, and outside edit mode it
     * also draws nothing when the player has no technique; edit mode always draws, using sample
     * values.
     */
    public static void render(GuiGraphics gui, int w, int h, LocalPlayer player, float delta, boolean isEditing) {
        if (!SeldaTiaConfig.SHOW_COMBAT_HUD.get()) return;
        if (!isEditing && !OverlayHaveTechniqueProcedure.execute(player)) return;

        float scale = SeldaTiaConfig.COMBAT_HUD_SCALE.get().floatValue();
        int offsetX = SeldaTiaConfig.COMBAT_HUD_X.get();
        int offsetY = SeldaTiaConfig.COMBAT_HUD_Y.get();

        // The root sits 20 px from the left and 85 px above the bottom edge, plus the configured
        // offsets; with zero offsets on a 240-tall screen it lands at (20, 155), and every
        // coordinate in renderContent is measured from there.
        int rootX = 20 + offsetX;
        int rootY = h - 85 + offsetY;

        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(rootX, rootY, 0);
        gui.m_280168_().m_85841_(scale, scale, 1.0f);

        renderContent(gui, player, delta, isEditing);

        gui.m_280168_().m_85849_();
    }

    /**
     * Lays out one frame of content in local coordinates: the panel first, so icons and text draw
     * over it, then the mode icon, the text, the energy arc, the bounty, the sub-icons and the
     * hints.
     */
    private static void renderContent(GuiGraphics gui, LocalPlayer player, float delta, boolean isEditing) {
        ThemePalette theme = ThemePalette.get(HudAssets.themeIndex(SeldaTiaConfig.COMBAT_THEME.get()));
        int style = HudAssets.styleIndex(SeldaTiaConfig.COMBAT_STYLE.get());
        Font font = Minecraft.m_91087_().f_91062_;

        int iconSize = 32;

        drawCombatPanel(gui, style, theme);

        int iconX = getIconX(style);
        int iconY = getIconY(style);

        ResourceLocation currentIcon = iconDefault();
        boolean isDevilFruitMode = false;
        boolean isCursedMode = false;
        boolean isPhysicalMode = false;

        // Mode priority is edit mode, devil power, cursed skill, physical skill, then passive; the
        // first match wins, and if none match the default icon stays. Only devil, cursed and
        // physical set a flag, so passive drives only the icon here.
        if (isEditing) {
            currentIcon = iconMagic();
            isCursedMode = true;
        } else if (OverlayDevilPowerProcedure.execute(player)) {
            currentIcon = iconDevilFruit();
            isDevilFruitMode = true;
        } else if (OverlayCursedSkillProcedure.execute(player)) {
            currentIcon = iconMagic();
            isCursedMode = true;
        } else if (OverlayPhysicalSkillProcedure.execute(player)) {
            currentIcon = iconPunch();
            isPhysicalMode = true;
        } else if (OverlayPassiveProcedure.execute(player)) {
            currentIcon = iconPassive();
        }

        gui.m_280163_(currentIcon, iconX, iconY, 0, 0, iconSize, iconSize, iconSize, iconSize);
        drawIconFrame(gui, style, theme, iconSize, iconX, iconY);

        boolean showCooldown = false;
        String cooldownText = "";

        // In edit mode the preview cooldown shows "5.0" only while LogicCooldownProcedure is true
        // for the player.
        if (isEditing) {
            if (LogicCooldownProcedure.execute(player)) {
                showCooldown = true;
                cooldownText = "5.0";
            }
        } else {
            // Devil and cursed modes share one cooldown text: the selecting text is preferred, and
            // the plain cool time is used when it is empty.
            if (isCursedMode || isDevilFruitMode) {
                if (LogicCooldownProcedure.execute(player) || LogicCooldownMagicOnlyProcedure.execute(player)) {
                    showCooldown = true;
                    cooldownText = OCoolTimeSelectingProcedure.execute(player);
                    if (cooldownText.isEmpty()) {
                        cooldownText = OCoolTimeProcedure.execute(player);
                    }
                }
            } else if (isPhysicalMode) {
                if (LogicCooldownCombatProcedure.execute(player)) {
                    showCooldown = true;
                    cooldownText = OCoolTimeCombatProcedure.execute(player);
                }
            }

            // This can set the flag without setting any text; since drawing also needs non-empty
            // text, it alone shows nothing unless a text was already chosen above.
            if (OverlayCooldown2Procedure.execute(player)) {
                showCooldown = true;
            }
        }

        double currentEnergy;
        double maxEnergy;
        int energyColorId;

        // Edit mode uses fixed sample values, 150/200, and aims the smoother at 0.75 without
        // ticking it.
        if (isEditing) {
            currentEnergy = 150;
            maxEnergy = 200;
            energyColorId = 1;
            energySmoother.target(0.75f);
        } else {
            LazyOptional<MinepieceModVariables.PlayerVariables> capability = player
                    .getCapability(MinepieceModVariables.PLAYER_VARIABLES_CAPABILITY, null);
            // When the capability is absent, a freshly constructed PlayerVariables supplies the
            // energy values.
            MinepieceModVariables.PlayerVariables playerVars = capability
                    .orElse(new MinepieceModVariables.PlayerVariables());

            currentEnergy = playerVars.PlayerEnergy;
            maxEnergy = playerVars.PlayerEnergyMAX;
            energyColorId = 1;

            energySmoother.tick(delta);
            // The guard on maxEnergy avoids dividing by zero; for example 150 of 200 gives a
            // target of 0.75, and a max of 0 gives a target of 0.
            energySmoother.target(maxEnergy > 0 ? (float) (currentEnergy / maxEnergy) : 0);

            // Colour 1 (blue) is the fallback, 2 (orange) is for physical, and 3 (green) is for
            // passive. The passive check runs again here, so it can turn the arc green even in
            // cursed mode.
            if (isDevilFruitMode)
                energyColorId = 1;
            else if (isPhysicalMode)
                energyColorId = 2;
            else if (OverlayPassiveProcedure.execute(player))
                energyColorId = 3;
        }

        int hexColor = getEnergyColor(energyColorId);

        int textX = getTextX(style, iconSize);
        String techName = isEditing ? "Technique Name" : OTechniqueNameProcedure.execute(player);
        String techCost = isEditing ? "Cost: 100" : OCostProcedure.execute(player);

        // Row positions per style: style 0 uses 6/19/32, style 2 uses 4/16/28, and all other
        // styles use 4/15/26.
        int nameY = (style == 0) ? 6 : (style == 2) ? 4 : 4;
        int costY = (style == 0) ? 19 : (style == 2) ? 16 : 15;
        int energyY = (style == 0) ? 32 : (style == 2) ? 28 : 26;

        gui.m_280056_(font, techName, textX, nameY, theme.textBright, true);
        gui.m_280056_(font, techCost, textX, costY, theme.accent, true);

        // The cooldown is centred on the icon: x = iconX + 16 − width/2, y = iconY + 12. With
        // style 0 (iconX 4) and a text 18 px wide, it starts at x = 11.
        if (showCooldown && !cooldownText.isEmpty()) {
            gui.m_280056_(font, cooldownText, iconX + iconSize / 2 - font.m_92895_(cooldownText) / 2,
                    iconY + iconSize / 2 - 4, 0xFFFF5555, true);
        }

        // The ARGB colour is split into 0–1 channels for the shader tint; 0xFF2E86DE gives roughly
        // r 0.18, g 0.53, b 0.87.
        float r = ((hexColor >> 16) & 0xFF) / 255f;
        float g = ((hexColor >> 8) & 0xFF) / 255f;
        float b = (hexColor & 0xFF) / 255f;

        int arcCenterX = iconX + iconSize / 2;
        int arcCenterY = iconY + iconSize / 2;
        // The 48-px arc is centred on the 32-px icon, so it overhangs each side by 8 px; for style
        // 0 the icon centre is (20, 28) and the arc starts at (−4, 4).
        int arcSize = 48;
        int arcX = arcCenterX - arcSize / 2;
        int arcY = arcCenterY - arcSize / 2;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The background arc draws as a dim 15% version of the energy colour at 40% alpha, and
        // blending must be on for that alpha to apply.
        RenderSystem.setShaderColor(r * 0.15f, g * 0.15f, b * 0.15f, 0.4f);

        gui.m_280163_(ENERGY_ARC_BG[HudAssets.themeIndex(SeldaTiaConfig.COMBAT_THEME.get())], arcX, arcY, 0, 0, arcSize, arcSize, arcSize, arcSize);

        RenderSystem.setShaderColor(r, g, b, 1.0f);
        // The foreground texture is a vertical strip of 101 frames, one per percent of energy
        int frame = (int) (energySmoother.get() * 100);
        // The clamp keeps the frame within the 101 frames even if the eased value leaves 0–1.
        frame = Mth.m_14045_(frame, 0, 100);
        // Each frame is one arc height further down the strip; a fill of 0.75 gives frame 75 and
        // vOffset 3600 in a strip 4848 px tall.
        int vOffset = frame * arcSize;

        gui.m_280163_(ENERGY_ARC_FG[HudAssets.themeIndex(SeldaTiaConfig.COMBAT_THEME.get())], arcX, arcY, 0, vOffset, arcSize, arcSize, arcSize, arcSize * 101);

        // The tint and blend are reset so that the text and icons drawn after this are not
        // coloured by the energy tint.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();

        gui.m_280056_(font, "Energy: " + (int) currentEnergy + "/" + (int) maxEnergy, textX, energyY,
                theme.accent, true);

        String bountyText = isEditing ? "50,000,000" : OBountyAmountProcedure.execute(player);
        // A single trailing "-" is removed from the bounty text before it is shown.
        if (bountyText.endsWith("-")) {
            bountyText = bountyText.substring(0, bountyText.length() - 1);
        }
        int bountyY = (style == 0) ? 45 : (style == 2) ? 40 : 36;
        gui.m_280163_(iconBelly(), textX, bountyY, 0, 0, 9, 9, 9, 9);
        gui.m_280056_(font, " " + bountyText, textX + 10, bountyY - 1, theme.accent, true);

        // For style 0 the sub-icons sit at (184, 10) beside the text. Style 2 puts them at (178,
        // 56) and every other style at (0, 56), below the panel.
        int subHudY = (style == 0) ? 8 : 52;
        int subIconSize = 16;
        int subIconY = (style == 0) ? 10 : subHudY + 4;
        int subX = (style == 0) ? 184 : (style == 2) ? 178 : 0;

        drawSubPanel(gui, style, theme, subX, subIconY);

        gui.m_280163_(iconPunch(), subX, subIconY, 0, 0, subIconSize, subIconSize, subIconSize, subIconSize);
        // The cooldown icon is drawn over the punch icon at the same spot when the combat cooldown
        // is active.
        if (LogicCooldownCombatProcedure.execute(player)) {
            gui.m_280163_(iconCooldown(), subX, subIconY, 0, 0, subIconSize, subIconSize, subIconSize, subIconSize);
        }

        // The magic icon sits 20 px to the right of the punch icon (16 px icon plus a 4 px gap),
        // with its own cooldown overlay.
        gui.m_280163_(iconMagic(), subX + subIconSize + 4, subIconY, 0, 0, subIconSize, subIconSize, subIconSize, subIconSize);
        if (LogicCooldownProcedure.execute(player)) {
            gui.m_280163_(iconCooldown(), subX + subIconSize + 4, subIconY, 0, 0, subIconSize, subIconSize, subIconSize, subIconSize);
        }

        // Hints start at (222, 8) for style 0 and at (216, 8) for style 2; other styles start them
        // at textX, y 52.
        int hintsX = (style == 0) ? 222 : (style == 2) ? 216 : textX;
        int hintsY = (style == 0) ? 8 : (style == 2) ? 8 : subHudY;
        String[] hints = isEditing ? new String[]{"Right Click", "Function", "Swap"}
                : new String[]{OUseProcedure.execute(player),
                        OChangeProcedure.execute(player),
                        OSwitchProcedure.execute(player)};
        // Empty hints are skipped without leaving a gap, because only drawn hints move y down by
        // font.f_92710_.
        for (String hint : hints) {
            if (!hint.isEmpty()) {
                gui.m_280056_(font, hint, hintsX, hintsY, theme.textMuted, true);
                hintsY += font.f_92710_;
            }
        }
    }

    /**
     * The main icon's local x: 80 for style 2 and 4 for every other style.
     */
    private static int getIconX(int style) {
        return switch (style) {
            case 0 -> 4;
            case 2 -> 80;
            default -> 4;
        };
    }

    private static int getIconY(int style) {
        return switch (style) {
            case 0 -> 12;
            case 2 -> 7;
            default -> 4;
        };
    }

    /**
     * Text starts at x 48 for style 0 and 120 for style 2; every other style uses iconSize + 12,
     * which is 44 for a 32-px icon.
     */
    private static int getTextX(int style, int iconSize) {
        return switch (style) {
            case 0 -> 48;
            case 2 -> 120;
            case 3 -> iconSize + 12;
            default -> iconSize + 12;
        };
    }

    /**
     * Style 0 is a wide 294x58 panel with three bracket groups marking the icon, the sub-icons and
     * the hints. Style 1 is a 118x46 rounded panel at x 37, style 2 is a hexagon pair around (96,
     * 23), style 3 draws nothing and style 4 draws brackets only; any other index gets a slanted
     * box.
     */
    private static void drawCombatPanel(GuiGraphics gui, int style, ThemePalette theme) {
        switch (style) {
            case 0 -> {
                RenderUtil.drawRoundedRect(gui, -4, 0, 294, 58, 7, theme.panel);
                RenderUtil.drawRoundedRectBorder(gui, -4, 0, 294, 58, 7, theme.border);
                RenderUtil.drawCornerBrackets(gui, -1, 3, 42, 50, 9, theme.accent);
                RenderUtil.drawCornerBrackets(gui, 178, 4, 48, 24, 6, theme.border);
                RenderUtil.drawCornerBrackets(gui, 220, 4, 70, 48, 6, theme.border);
            }
            case 1 -> {
                RenderUtil.drawRoundedRect(gui, 37, 0, 118, 46, 6, theme.panel);
                RenderUtil.drawRoundedRectBorder(gui, 37, 0, 118, 46, 6, theme.border);
            }
            case 2 -> {
                RenderUtil.drawHexagon(gui, 96, 23, 64, theme.panel, true);
                RenderUtil.drawHexagon(gui, 96, 23, 64, theme.border, false);
                RenderUtil.drawHexagon(gui, 96, 23, 58, theme.border, false);
            }
            case 3 -> {
            }
            case 4 -> {
                RenderUtil.drawCornerBrackets(gui, 37, 0, 118, 46, 10, theme.border);
            }
            default -> {
                RenderUtil.drawAngledSlantedBox(gui, 37, 0, 118, 46, 5, theme.panel, theme.border, 1.5f);
            }
        }
    }

    /**
     * Outlines the 32-px main icon to match the panel style. The circle and hexagon shapes are
     * centred on the icon, and the box shapes sit on its bounds.
     */
    private static void drawIconFrame(GuiGraphics gui, int style, ThemePalette theme, int iconSize, int x, int y) {
        switch (style) {
            case 0 -> RenderUtil.drawCircleRing(gui, x + iconSize / 2f, y + iconSize / 2f, iconSize * 0.57f, 2f,
                    theme.border);
            case 1 -> {
                RenderUtil.drawRoundedRect(gui, x, y, iconSize, iconSize, 5, 0x55000000);
                RenderUtil.drawRoundedRectBorder(gui, x, y, iconSize, iconSize, 5, theme.border);
            }
            case 2 -> {
                RenderUtil.drawHexagon(gui, x + iconSize / 2f, y + iconSize / 2f, iconSize * 0.55f, 0x55000000,
                        true);
                RenderUtil.drawHexagon(gui, x + iconSize / 2f, y + iconSize / 2f, iconSize * 0.55f, theme.border,
                        false);
            }
            case 3 -> {
            }
            case 4 -> RenderUtil.drawCornerBrackets(gui, x, y, iconSize, iconSize, 7, theme.border);
            default -> RenderUtil.drawAngledSlantedBox(gui, x, y, iconSize, iconSize, 3, 0x55000000, theme.border,
                    1f);
        }
    }

    /**
     * The frame for the sub-icon pair starts 4–5 px left of and 2 px above the first icon,
     * spanning about 48–50 by 20 px so it covers both 16-px icons.
     */
    private static void drawSubPanel(GuiGraphics gui, int style, ThemePalette theme, int x, int y) {
        switch (style) {
            case 0 -> RenderUtil.drawRoundedRectBorder(gui, x - 4, y - 2, 48, 20, 4, theme.border);
            case 1 -> {
                RenderUtil.drawRoundedRect(gui, x - 5, y - 2, 50, 20, 4, theme.panel);
                RenderUtil.drawRoundedRectBorder(gui, x - 5, y - 2, 50, 20, 4, theme.border);
            }
            case 2 -> {
                RenderUtil.drawHexagon(gui, x + 20, y + 8, 16, theme.panel, true);
                RenderUtil.drawHexagon(gui, x + 20, y + 8, 16, theme.border, false);
            }
            case 3 -> {
            }
            case 4 -> RenderUtil.drawCornerBrackets(gui, x - 5, y - 2, 50, 20, 7, theme.border);
            default -> RenderUtil.drawAngledSlantedBox(gui, x - 5, y - 2, 50, 20, 3, theme.panel, theme.border,
                    1f);
        }
    }

    /**
     * Maps the id to an opaque ARGB colour, and unknown ids fall back to gold. In the code shown,
     * only ids 1, 2 and 3 are ever passed in.
     */
    private static int getEnergyColor(int colorId) {
        return switch (colorId) {
            case 0 -> 0xFFFFD700;
            case 1 -> 0xFF2E86DE;
            case 2 -> 0xFFFF8C00;
            case 3 -> 0xFF27AE60;
            case 4 -> 0xFFC0392B;
            case 5 -> 0xFFB266FF;
            default -> 0xFFFFD700;
        };
    }
}
