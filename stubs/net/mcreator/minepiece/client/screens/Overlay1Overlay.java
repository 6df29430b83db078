package net.mcreator.minepiece.client.screens;

import net.mcreator.minepiece.procedures.OOverlay1Procedure;
import net.mcreator.minepiece.procedures.OOverlay2Procedure;
import net.mcreator.minepiece.procedures.OOverlay4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;

/**
 * Stand-in for the upstream mod's first overlay: the movement texts and the temporary status.
 */
public class Overlay1Overlay {

    public static void eventHandler(RenderGuiEvent.Pre event) {
        LocalPlayer entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            OverlayLine.draw(event, OOverlay2Procedure.execute(entity) + " " + OOverlay1Procedure.execute(entity) + " " + OOverlay4Procedure.execute(entity), 28);
        }
    }
}
