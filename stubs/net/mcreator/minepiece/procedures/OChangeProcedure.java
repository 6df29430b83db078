package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the hint to change technique, when there is more than one.
 */
public class OChangeProcedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        MinepieceModVariables.Technique s = v.selected();
        return v.Techniques.size() > 1 ? "C: Change" : "";
    }
}
