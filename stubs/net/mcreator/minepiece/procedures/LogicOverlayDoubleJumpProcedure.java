package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: whether the player can double jump.
 */
public class LogicOverlayDoubleJumpProcedure {

    public static boolean execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        return v.CanDoubleJump;
    }
}
