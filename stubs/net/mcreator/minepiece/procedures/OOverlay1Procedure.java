package net.mcreator.minepiece.procedures;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the double jump text.
 */
public class OOverlay1Procedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        return !v.CanDoubleJump ? "" : v.DoubleJumps > 0 ? "Double Jump x" + v.DoubleJumps : "Double Jump used";
    }
}
