package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the physical cool time left, empty when none.
 */
public class OCoolTimeCombatProcedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        MinepieceModVariables.Technique s = v.selected();
        return v.CoolTimeCombat > 0 ? MinepieceModVariables.seconds(v.CoolTimeCombat) : "";
    }
}
