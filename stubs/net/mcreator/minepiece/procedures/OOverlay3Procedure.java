package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the backstep text.
 */
public class OOverlay3Procedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        MinepieceModVariables.Technique s = v.selected();
        return v.BackstepCoolTime > 0 ? "Backstep " + MinepieceModVariables.seconds(v.BackstepCoolTime) + "s" : "Backstep ready";
    }
}
