/*
 * Renders single in-game HUD frames for a player whose MinepieceModVariables the tests fill in,
 * then checks what was drawn: texts, texture blits with their positions and colours, and fills.
 * Each HUD is exercised on its own, followed by the visibility flags and master switch that hide
 * them.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.seldatia.com.config.SeldaTiaConfig;

import org.junit.jupiter.api.Test;

import standin.Drawn;

class HudRendererTest extends GameTest {

    /**
     * Counts blits whose texture path ends with the given name; callers add a leading slash when a
     * bare file name must not match a longer one.
     */
    private static long blits(List<Drawn> drawn, String texture) {
        return drawn.stream().filter(d -> d.kind().equals("blit") && d.what().endsWith(texture)).count();
    }

    @Test
    void combatHudShowsThePlayersTechniqueEnergyBountyCooldownAndHints() {
        giveTechnique("Gum-Gum Pistol", "devil_fruit", 30);
        giveTechnique("Shigan", "physical", 15);
        vars.PlayerEnergy = 150;
        vars.PlayerEnergyMAX = 200;
        vars.Bounty = 30_000_000;
        vars.CoolTime = 4;
        List<String> texts = texts(renderHud());
        // The first technique given is the one shown, with its cost; the bounty is grouped by
        // thousands after a leading space, and a CoolTime of 4 prints as 4.0.
        assertTrue(texts.containsAll(List.of("Gum-Gum Pistol", "Cost: 30", "Energy: 150/200", " 30,000,000", "4.0",
                "Right Click: Use", "C: Change", "G: Battle Mode")), texts.toString());
    }

    @Test
    void modeIconCooldownAndArcColourFollowTheTechniquesKind() {
        Map<String, String> icons = Map.of("devil_fruit", "icon_devil_fruit.png", "cursed", "icon_magic.png",
                "physical", "icon_punch.png", "passive", "icon_passive.png");
        Map<String, Integer> arcs = Map.of("devil_fruit", 0xFF2E86DE, "cursed", 0xFF2E86DE,
                "physical", 0xFFFF8C00, "passive", 0xFF27AE60);
        for (String kind : icons.keySet()) {
            vars.Techniques.clear();
            giveTechnique("T", kind, 1);
            List<Drawn> drawn = renderHud();
            // The mode icon is taken to be the first blit of the frame; each kind has its own
            // icon, while devil_fruit and cursed share one arc colour.
            Drawn modeIcon = drawn.stream().filter(d -> d.kind().equals("blit")).findFirst().orElseThrow();
            assertTrue(modeIcon.what().endsWith(icons.get(kind)), kind);
            assertEquals(arcs.get(kind), first(drawn, "energy_arc_1_fg").color(), kind);
        }

        vars.Techniques.clear();
        giveTechnique("Room", "cursed", 10);
        vars.CoolTime = 4;
        // The technique's own coolTime of 2.5 shows in place of the general CoolTime of 4; at 0
        // the general one shows again.
        vars.Techniques.get(0).coolTime = 2.5;
        assertTrue(texts(renderHud()).contains("2.5"));
        vars.Techniques.get(0).coolTime = 0;
        assertTrue(texts(renderHud()).contains("4.0"));

        vars.Techniques.clear();
        giveTechnique("Shigan", "physical", 15);
        // A physical technique shows its CoolTimeCombat of 3 as 3.0, and this frame blits the
        // cooldown icon exactly twice.
        vars.CoolTimeCombat = 3;
        assertTrue(texts(renderHud()).contains("3.0"));
        assertEquals(2, blits(renderHud(), "icon_cooldown.png"));
    }

    @Test
    void movementHudShowsFlyDoubleJumpAndBackstepRows() {
        giveTechnique("Soru", "physical", 5);
        vars.BackstepCoolTime = 1.5;
        // Backstep alone takes the first row's y; once Fly and Double Jump are active, the rows
        // stack Fly, Double Jump, Backstep, 18 pixels apart.
        Drawn onlyRow = first(renderHud(), "Backstep 1.5s");
        vars.CanFly = true;
        vars.FlyTime = 12;
        vars.CanDoubleJump = true;
        vars.DoubleJumps = 1;
        List<Drawn> drawn = renderHud();
        assertEquals(onlyRow.y(), first(drawn, "Fly 12.0s").y());
        assertEquals(onlyRow.y() + 18, first(drawn, "Double Jump x1").y());
        assertEquals(onlyRow.y() + 36, first(drawn, "Backstep 1.5s").y());
    }

    @Test
    void defensiveHudShowsOneGuardStateByPriority() {
        giveTechnique("Tekkai", "physical", 5);
        String[] guards = {"guard_just.png", "guard.png", "icon_guard_cooldown.png"};
        assertEquals(0, renderHud().stream().filter(d -> List.of(guards).stream().anyMatch(d.what()::endsWith)).count());

        vars.JustGuardCoolTime = 2;
        vars.Guard = true;
        vars.GuardTicks = 10;
        List<Drawn> guard = renderHud();
        vars.GuardTicks = 0;
        vars.JustGuardCoolTime = 0;
        List<Drawn> justGuard = renderHud();
        vars.Guard = false;
        vars.JustGuardCoolTime = 2;
        List<Drawn> cantJustGuard = renderHud();
        // Frames follow the order of guards: Guard with 0 ticks and no just-guard cooldown draws
        // guard_just, Guard with 10 ticks draws guard, and no Guard with a just-guard cooldown
        // draws the cooldown icon, each exactly once and no other.
        List<List<Drawn>> frames = List.of(justGuard, guard, cantJustGuard);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? 1 : 0, blits(frames.get(i), "/" + guards[j]), guards[j] + " in frame " + i);
            }
        }
    }

    @Test
    void abilitiesHudClosesHiddenSlotsAndLiftsForACombo() {
        giveTechnique("Gum-Gum Pistol", "devil_fruit", 30);
        vars.Haoshoku = true;
        SeldaTiaConfig.SHOW_COMBAT_HUD.set(false);
        List<Drawn> drawn = renderHud();
        // With the Combat HUD hidden, neighbouring ability slots stand 27 pixels apart and show
        // their key letters.
        float step = first(drawn, "icon_default.png").x() - first(drawn, "icon_magic.png").x();
        assertEquals(27, step);
        assertTrue(texts(drawn).containsAll(List.of("Z", "G", "M")));

        SeldaTiaConfig.SHOW_BATTLE_MODE_ABILITY.set(false);
        drawn = renderHud();
        // Hiding the battle mode ability closes its slot, so the conquer icon sits one step right
        // of the magic icon.
        assertEquals(step, first(drawn, "icon_conquer.png").x() - first(drawn, "icon_magic.png").x());
        float rowY = first(drawn, "icon_conquer.png").y();

        vars.Combo = 3;
        // A combo of 3 lifts the row by 30 pixels, but only while the temp status HUD is shown.
        assertEquals(rowY - 30, first(renderHud(), "icon_conquer.png").y());
        SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.set(false);
        assertEquals(rowY, first(renderHud(), "icon_conquer.png").y());
    }

    @Test
    void tempStatusHudShowsTheBarOrTheNameAndData() {
        // With no technique and no status, the frame draws nothing at all.
        assertTrue(renderHud().isEmpty());

        vars.TempStatus = "Gear Second";
        vars.TempStatusTime = 8;
        Drawn name = first(renderHud(), "Gear Second");
        Drawn data = first(renderHud(), "8.0s");
        // A named status draws its remaining time 12 pixels under the name; the name STATUS
        // instead draws a fill of 0xFFFFC93C and no time text.
        assertEquals(name.y() + 12, data.y());

        vars.TempStatus = "STATUS";
        List<Drawn> drawn = renderHud();
        assertTrue(texts(drawn).contains("STATUS"));
        assertFalse(texts(drawn).contains("8.0s"));
        assertTrue(drawn.stream().anyMatch(d -> d.kind().equals("fill") && d.color() == 0xFFFFC93C));
    }

    @Test
    void noTechniqueMasterSwitchAndVisibleFlagsHideTheHuds() {
        vars.CanFly = true;
        // Without a technique nothing is drawn, even with CanFly set.
        assertTrue(renderHud().isEmpty());

        giveTechnique("Gum-Gum Pistol", "devil_fruit", 30);
        vars.Guard = true;
        vars.GuardTicks = 10;
        vars.TempStatus = "Haki";
        Map<ForgeConfigSpec.BooleanValue, String> shown = Map.of(
                SeldaTiaConfig.SHOW_COMBAT_HUD, "Gum-Gum Pistol", SeldaTiaConfig.SHOW_MOVEMENT_HUD, "Fly 0.0s",
                SeldaTiaConfig.SHOW_DEFENSIVE_HUD, "/guard.png", SeldaTiaConfig.SHOW_ABILITIES_HUD, "icon_conquer.png",
                SeldaTiaConfig.SHOW_TEMP_STATUS_HUD, "Haki");
        // Each flag is checked alone: its marker is drawn, is gone once the flag is off, and the
        // flag is set back before the next one.
        for (Map.Entry<ForgeConfigSpec.BooleanValue, String> flag : shown.entrySet()) {
            first(renderHud(), flag.getValue());
            flag.getKey().set(false);
            assertTrue(renderHud().stream().noneMatch(d -> d.what().endsWith(flag.getValue())), flag.getValue());
            flag.getKey().set(true);
        }
        SeldaTiaConfig.ENABLE_MODERN_HUD.set(false);
        assertTrue(renderHud().isEmpty());
    }
}
