package net.mcreator.minepiece.client.screens;

import net.mcreator.minepiece.procedures.LogicGuardProcedure;
import net.mcreator.minepiece.procedures.OOverlay3Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;

/**
 * Stand-in for the upstream mod's background overlay: the backstep and the guard.
 */
public class OverlayBackGroundOverlay {

    public static void eventHandler(RenderGuiEvent.Pre event) {
        LocalPlayer entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            OverlayLine.draw(event, OOverlay3Procedure.execute(entity) + (LogicGuardProcedure.execute(entity) ? " Guard" : ""), 40);
        }
    }
}
