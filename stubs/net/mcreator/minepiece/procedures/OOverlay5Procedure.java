package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the temporary status's data: its time left.
 */
public class OOverlay5Procedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        MinepieceModVariables.Technique s = v.selected();
        return !v.TempStatus.isEmpty() && v.TempStatusTime > 0 ? MinepieceModVariables.seconds(v.TempStatusTime) + "s" : "";
    }
}
