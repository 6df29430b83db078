/*
 * Draws the mod's five HUD groups on every GUI pre-render pass, at highest priority so it runs
 * ahead of other Pre listeners. It draws only while ENABLE_MODERN_HUD is on and a player exists.
 * It sets up blending once, then calls the combat, movement, defensive, ability and
 * temporary-status renderers in that fixed order. Each renderer gets the preview flag false, while
 * HudLayoutScreen passes true. Blending is turned off afterwards.
 */
package net.seldatia.com.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldatia.com.SeldaTiaMod;
import net.seldatia.com.client.hud.AbilityHudRenderer;
import net.seldatia.com.client.hud.CombatHudRenderer;
import net.seldatia.com.client.hud.DefensiveHudRenderer;
import net.seldatia.com.client.hud.MovementHudRenderer;
import net.seldatia.com.client.hud.TempStatusHudRenderer;
import net.seldatia.com.config.SeldaTiaConfig;

@Mod.EventBusSubscriber(modid = SeldaTiaMod.MODID, value = Dist.CLIENT)
public class ModernHudRenderer {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderHud(RenderGuiEvent.Pre event) {
        // The option is read on every frame, so toggling it takes effect on the next frame.
        if (!SeldaTiaConfig.ENABLE_MODERN_HUD.get()) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Each renderer below receives this player, so the pass stops when there is none.
        if (player == null) return;

        GuiGraphics gui = event.getGuiGraphics();
        int screenWidth = event.getWindow().m_85445_();
        int screenHeight = event.getWindow().m_85446_();

        // A white, fully opaque shader color is set once, so no tint left by earlier drawing
        // carries into any of the five renderers.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // A constant 0.15 goes to the combat and status renderers as their delta argument, instead
        // of a value taken from the event.
        float delta = 0.15f; // Delta ticks filler

        // --- Render Logic ---

        // Combat (Health/Hunger)
        CombatHudRenderer.render(gui, screenWidth, screenHeight, player, delta, false);

        // Movement (Stamina/Glide)
        MovementHudRenderer.render(gui, screenWidth, screenHeight, player, false);

        // Defense (Devil Bar)
        DefensiveHudRenderer.render(gui, screenWidth, screenHeight, player, false);

        // Abilities (Hotbar 10)
        AbilityHudRenderer.render(gui, screenWidth, screenHeight, player, false);

        // Status (Tethers + Air Bracket)
        TempStatusHudRenderer.render(gui, screenWidth, screenHeight, player, delta, false);

        // Blending was enabled for all five renderers; disabling it here keeps it from leaking
        // into later GUI drawing.
        RenderSystem.disableBlend();
    }
}
