package net.mcreator.minepiece.network;

import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for the upstream mod's change-technique key message: a press selects the player's
 * next technique, wrapping round.
 */
public class KeyChangeTechniqueMessage {

    public final int type;
    public final int pressedms;

    public KeyChangeTechniqueMessage(int type, int pressedms) {
        this.type = type;
        this.pressedms = pressedms;
    }

    public static void pressAction(Player entity, int type, int pressedms) {
        MinepieceModVariables.PlayerVariables vars = MinepieceModVariables.of(entity);
        if (!vars.Techniques.isEmpty()) {
            vars.SelectedTechnique = (Math.floorMod(vars.SelectedTechnique, vars.Techniques.size()) + 1) % vars.Techniques.size();
        }
    }

    @Override
    public String toString() {
        return "KeyChangeTechniqueMessage(" + type + ", " + pressedms + ")";
    }
}
