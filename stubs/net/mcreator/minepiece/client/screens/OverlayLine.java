package net.mcreator.minepiece.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;

/**
 * Part of the stand-in for the upstream mod's overlays: each draws one line of the player's state.
 */
final class OverlayLine {

    private OverlayLine() {
    }

    static void draw(RenderGuiEvent.Pre event, String text, int y) {
        if (!text.isBlank()) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, text.strip(), 4, y, 0xFFFFFFFF, true);
        }
    }
}
