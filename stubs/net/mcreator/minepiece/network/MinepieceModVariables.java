package net.mcreator.minepiece.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Stand-in for the upstream mod's player variables: the state every player carries, reached
 * through getCapability. Times are in seconds.
 */
public class MinepieceModVariables {

    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>(PlayerVariables::new);

    /** The variables of an entity. */
    public static PlayerVariables of(Entity entity) {
        return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
    }

    /** A time in seconds as the overlays show it, to a tenth. */
    public static String seconds(double time) {
        return String.format(Locale.ROOT, "%.1f", time);
    }

    /** A technique: its name, its kind (devil_fruit, cursed, physical or passive), its cost. */
    public static class Technique {

        public final String name;
        public final String kind;
        public final int cost;
        /** Time left before this technique can be used again. */
        public double coolTime;

        public Technique(String name, String kind, int cost) {
            this.name = name;
            this.kind = kind;
            this.cost = cost;
        }
    }

    public static class PlayerVariables {

        public double PlayerEnergy = 0;
        public double PlayerEnergyMAX = 100;
        public double Bounty = 0;

        public final List<Technique> Techniques = new ArrayList<>();
        public int SelectedTechnique = 0;
        public boolean BattleMode = false;
        public boolean Haoshoku = false;
        public boolean Transform = false;

        /** The shared cool time of devil-fruit and cursed techniques. */
        public double CoolTime = 0;
        /** The cool time of physical techniques. */
        public double CoolTimeCombat = 0;

        public boolean Guard = false;
        /** Ticks since the guard went up; a guard younger than the just-guard window is a just guard. */
        public int GuardTicks = 0;
        public double JustGuardCoolTime = 0;

        public boolean CanFly = false;
        public double FlyTime = 0;
        public boolean CanDoubleJump = false;
        public int DoubleJumps = 0;
        public double BackstepCoolTime = 0;

        public int Combo = 0;
        public String TempStatus = "";
        public double TempStatusTime = 0;

        /** The selected technique, or null when the player has none. */
        public Technique selected() {
            return Techniques.isEmpty() ? null : Techniques.get(Math.floorMod(SelectedTechnique, Techniques.size()));
        }
    }
}
