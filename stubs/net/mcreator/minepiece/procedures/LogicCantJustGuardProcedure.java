package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: whether the just guard is cooling down.
 */
public class LogicCantJustGuardProcedure {

    public static boolean execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        return v.JustGuardCoolTime > 0;
    }
}
