package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: whether the shared cool time of devil-fruit and cursed techniques runs.
 */
public class LogicCooldownProcedure {

    public static boolean execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        return v.CoolTime > 0;
    }
}
