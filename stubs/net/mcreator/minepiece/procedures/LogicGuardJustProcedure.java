package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: whether the guard is a just guard: up for at most four ticks, with no just-guard cool time.
 */
public class LogicGuardJustProcedure {

    public static boolean execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        return v.Guard && v.GuardTicks <= 4 && v.JustGuardCoolTime <= 0;
    }
}
