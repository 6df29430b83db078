package net.mcreator.minepiece.procedures;

import java.util.Locale;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the upstream mod's procedure: the bounty as digits with thousands separators, closed by a dash as on a poster.
 */
public class OBountyAmountProcedure {

    public static String execute(Entity entity) {
        MinepieceModVariables.PlayerVariables v = MinepieceModVariables.of(entity);
        return String.format(Locale.ROOT, "%,d-", (long) v.Bounty);
    }
}
