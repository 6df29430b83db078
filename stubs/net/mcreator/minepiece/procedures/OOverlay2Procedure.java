package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the flight text: the flight time left.
 */
public class OOverlay2Procedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        MinepieceModVariables.Technique s = v.selected();
        return v.CanFly ? "Fly " + MinepieceModVariables.seconds(v.FlyTime) + "s" : "";
    }
}
