package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the selected technique's cool time left, empty when none.
 */
public class OCoolTimeSelectingProcedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        MinepieceModVariables.Technique s = v.selected();
        return s != null && s.coolTime > 0 ? MinepieceModVariables.seconds(s.coolTime) : "";
    }
}
