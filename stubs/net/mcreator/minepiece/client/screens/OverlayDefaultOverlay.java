package net.mcreator.minepiece.client.screens;

import net.mcreator.minepiece.procedures.OCoolTimeProcedure;
import net.mcreator.minepiece.procedures.OCostProcedure;
import net.mcreator.minepiece.procedures.OTechniqueNameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;

/**
 * Stand-in for the upstream mod's default overlay: the selected technique, its cost and the cool time.
 */
public class OverlayDefaultOverlay {

    public static void eventHandler(RenderGuiEvent.Pre event) {
        LocalPlayer entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            OverlayLine.draw(event, OTechniqueNameProcedure.execute(entity) + " " + OCostProcedure.execute(entity) + " " + OCoolTimeProcedure.execute(entity), 4);
        }
    }
}
