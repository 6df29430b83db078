package net.mcreator.minepiece.client.screens;

import net.mcreator.minepiece.procedures.OverlayKeyGProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyMProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyNProcedure;
import net.mcreator.minepiece.procedures.OverlayKeyZProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;

/**
 * Stand-in for the upstream mod's key overlay: the keys of the abilities.
 */
public class OverlayKeyOverlay {

    public static void eventHandler(RenderGuiEvent.Pre event) {
        LocalPlayer entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            OverlayLine.draw(event, OverlayKeyZProcedure.execute(entity) + " " + OverlayKeyGProcedure.execute(entity) + " " + OverlayKeyMProcedure.execute(entity) + " " + OverlayKeyNProcedure.execute(entity), 16);
        }
    }
}
