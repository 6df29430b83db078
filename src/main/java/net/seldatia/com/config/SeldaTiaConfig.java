/*
 * Declares the client HUD settings as a Forge config spec: a master switch, texture, theme and
 * style toggles, scroll-wheel skill cycling, and per-HUD visibility, offset, scale, theme and
 * style values. The static block builds everything through one shared builder and nests sections
 * with push and pop. Each value is stored in a final static field that the HUD renderers read with
 * get(). SPEC is built only after every value is defined and every section is popped.
 */
package net.seldatia.com.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SeldaTiaConfig {
    /**
     * The whole static block shares this builder, and the spec built at the end contains only what
     * was defined on it before that call.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last in the static block, from the finished builder.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLE_MODERN_HUD;
    public static final ForgeConfigSpec.BooleanValue USE_CUSTOM_TEXTURES;
    
    // Master toggles for themes and styles
    public static final ForgeConfigSpec.BooleanValue ENABLE_THEMES;
    public static final ForgeConfigSpec.BooleanValue ENABLE_STYLES;

    // Components
    public static final ForgeConfigSpec.BooleanValue SHOW_COMBAT_HUD;
    public static final ForgeConfigSpec.BooleanValue SHOW_MOVEMENT_HUD;
    public static final ForgeConfigSpec.BooleanValue SHOW_DEFENSIVE_HUD;
    public static final ForgeConfigSpec.BooleanValue SHOW_ABILITIES_HUD;
    
    // Abilities
    public static final ForgeConfigSpec.BooleanValue SHOW_TECHNIQUE_ABILITY;
    public static final ForgeConfigSpec.BooleanValue SHOW_BATTLE_MODE_ABILITY;
    public static final ForgeConfigSpec.BooleanValue SHOW_HAOSHOKU_ABILITY;
    public static final ForgeConfigSpec.BooleanValue SHOW_TRANSFORM_ABILITY;
    
    public static final ForgeConfigSpec.BooleanValue SHOW_TEMP_STATUS_HUD;
    
    // Custom Input Settings
    public static final ForgeConfigSpec.BooleanValue ENABLE_SCROLL_WHEEL_CYCLING;
    /**
     * Defined with plain define, so this spec accepts any string here; it does not itself check
     * the NONE, SHIFT, CTRL and ALT options listed in its comment.
     */
    public static final ForgeConfigSpec.ConfigValue<String> SCROLL_CYCLE_MODIFIER;


    // Offsets & Scale
    public static final ForgeConfigSpec.IntValue COMBAT_HUD_X;
    /**
     * Offsets are whole pixels within -10000 to 10000 and default to 0; scales are doubles within
     * 0.1 to 5.0 and default to 1.0. The renderers add the offsets to their anchor and convert the
     * scale to float.
     */
    public static final ForgeConfigSpec.IntValue COMBAT_HUD_Y;
    public static final ForgeConfigSpec.DoubleValue COMBAT_HUD_SCALE;

    public static final ForgeConfigSpec.IntValue MOVEMENT_HUD_X;
    public static final ForgeConfigSpec.IntValue MOVEMENT_HUD_Y;
    public static final ForgeConfigSpec.DoubleValue MOVEMENT_HUD_SCALE;

    public static final ForgeConfigSpec.IntValue DEFENSIVE_HUD_X;
    public static final ForgeConfigSpec.IntValue DEFENSIVE_HUD_Y;
    public static final ForgeConfigSpec.DoubleValue DEFENSIVE_HUD_SCALE;

    public static final ForgeConfigSpec.IntValue ABILITIES_HUD_X;
    public static final ForgeConfigSpec.IntValue ABILITIES_HUD_Y;
    public static final ForgeConfigSpec.DoubleValue ABILITIES_HUD_SCALE;

    public static final ForgeConfigSpec.IntValue TEMP_STATUS_HUD_X;
    public static final ForgeConfigSpec.IntValue TEMP_STATUS_HUD_Y;
    public static final ForgeConfigSpec.DoubleValue TEMP_STATUS_HUD_SCALE;

    // ======================================================================
    // Per-HUD theme and style variants. Indices are 0..4.
    // Themes: 0=Gold(default) 1=Crimson 2=Sea Blue 3=Verdant 4=Royal.
    // Styles: 0=Slanted 1=Rounded 2=Hex 3=Minimal(default) 4=Brackets.
    // ======================================================================
    public static final ForgeConfigSpec.IntValue COMBAT_THEME;
    /**
     * Each theme and style value is an int from 0 to 4; the renderers pass them through
     * HudAssets.themeIndex and HudAssets.styleIndex before choosing a palette or a drawing case.
     */
    public static final ForgeConfigSpec.IntValue MOVEMENT_THEME;
    public static final ForgeConfigSpec.IntValue DEFENSIVE_THEME;
    public static final ForgeConfigSpec.IntValue ABILITIES_THEME;
    public static final ForgeConfigSpec.IntValue TEMP_STATUS_THEME;

    public static final ForgeConfigSpec.IntValue COMBAT_STYLE;
    public static final ForgeConfigSpec.IntValue MOVEMENT_STYLE;
    public static final ForgeConfigSpec.IntValue DEFENSIVE_STYLE;
    public static final ForgeConfigSpec.IntValue ABILITIES_STYLE;
    public static final ForgeConfigSpec.IntValue TEMP_STATUS_STYLE;

    static {
        // Every push below is matched by a pop, so all keys land under this top-level section; a
        // missing pop would nest later sections inside an earlier one.
        BUILDER.push("Modern One Piece HUD Settings");

        // The default is true, and each string given to comment becomes its own comment line above
        // the key.
        ENABLE_MODERN_HUD = BUILDER.comment("--- MASTER SWITCH ---", "Set to false to disable the Modern One Piece HUD entirely.", "Restart required for full disable.")
                .define("enableModernHud", true);

        USE_CUSTOM_TEXTURES = BUILDER.comment("Use the custom One Piece textures for HUD icons. Turn OFF to use the original Mine Piece textures.")
                .define("useCustomTextures", false);
                
        ENABLE_THEMES = BUILDER.comment("Apply the 5 color themes to HUDs. Turn OFF to always use the Gold theme.")
                .define("enableThemes", true);
                
        ENABLE_STYLES = BUILDER.comment("Apply the 5 design styles to HUDs. Turn OFF to always use the Slanted style.")
                .define("enableStyles", true);
                
        // The scroll wheel settings live in their own subsection, which is popped before
        // Components so the HUD sections are not nested under it.
        BUILDER.push("ScrollWheelCycling");
        ENABLE_SCROLL_WHEEL_CYCLING = BUILDER.comment("Enable scrolling to cycle through Mine Piece skills.")
                .define("enableScrollWheelCycling", false);
        SCROLL_CYCLE_MODIFIER = BUILDER.comment("The modifier key required to cycle skills via scroll wheel. Options: NONE, SHIFT, CTRL, ALT", "If set to NONE, scroll wheel will always cycle skills instead of changing hotbar slots.")
                .define("scrollCycleModifier", "SHIFT");
        BUILDER.pop();

        BUILDER.push("Components");

        // Combat HUD
        BUILDER.push("CombatHUD");
        // Each HUD section reuses the keys visible, xOffset, yOffset and scale; they stay distinct
        // because the full path includes the section name, for example Modern One Piece HUD
        // Settings, Components, MovementHUD, xOffset.
        SHOW_COMBAT_HUD = BUILDER.define("visible", true);
        COMBAT_HUD_X = BUILDER.comment("X Offset").defineInRange("xOffset", 0, -10000, 10000);
        COMBAT_HUD_Y = BUILDER.comment("Y Offset").defineInRange("yOffset", 0, -10000, 10000);
        COMBAT_HUD_SCALE = BUILDER.comment("Scale").defineInRange("scale", 1.0, 0.1, 5.0);
        BUILDER.pop();

        // Movement HUD
        BUILDER.push("MovementHUD");
        SHOW_MOVEMENT_HUD = BUILDER.define("visible", true);
        MOVEMENT_HUD_X = BUILDER.defineInRange("xOffset", 0, -10000, 10000);
        MOVEMENT_HUD_Y = BUILDER.defineInRange("yOffset", 0, -10000, 10000);
        MOVEMENT_HUD_SCALE = BUILDER.defineInRange("scale", 1.0, 0.1, 5.0);
        BUILDER.pop();

        // Defensive HUD
        BUILDER.push("DefensiveHUD");
        SHOW_DEFENSIVE_HUD = BUILDER.define("visible", true);
        DEFENSIVE_HUD_X = BUILDER.defineInRange("xOffset", 0, -10000, 10000);
        DEFENSIVE_HUD_Y = BUILDER.defineInRange("yOffset", 0, -10000, 10000);
        DEFENSIVE_HUD_SCALE = BUILDER.defineInRange("scale", 1.0, 0.1, 5.0);
        BUILDER.pop();

        // Abilities HUD
        BUILDER.push("AbilitiesHUD");
        SHOW_ABILITIES_HUD = BUILDER.define("visible", true);
        ABILITIES_HUD_X = BUILDER.defineInRange("xOffset", 0, -10000, 10000);
        ABILITIES_HUD_Y = BUILDER.defineInRange("yOffset", 0, -10000, 10000);
        ABILITIES_HUD_SCALE = BUILDER.defineInRange("scale", 1.0, 0.1, 5.0);
        
        // These four ability toggles sit inside the AbilitiesHUD section, before its pop, next to
        // that HUD's position values.
        SHOW_TECHNIQUE_ABILITY = BUILDER.define("showTechnique", true);
        SHOW_BATTLE_MODE_ABILITY = BUILDER.define("showBattleMode", true);
        SHOW_HAOSHOKU_ABILITY = BUILDER.define("showHaoshoku", true);
        SHOW_TRANSFORM_ABILITY = BUILDER.define("showTransform", true);
        
        BUILDER.pop();
        
        // Temp Status HUD
        BUILDER.push("TempStatusHUD");
        SHOW_TEMP_STATUS_HUD = BUILDER.define("visible", true);
        TEMP_STATUS_HUD_X = BUILDER.defineInRange("xOffset", 0, -10000, 10000);
        TEMP_STATUS_HUD_Y = BUILDER.defineInRange("yOffset", 0, -10000, 10000);
        TEMP_STATUS_HUD_SCALE = BUILDER.defineInRange("scale", 1.0, 0.1, 5.0);
        BUILDER.pop();

        // --- Per-component theme + style variants ---
        BUILDER.comment(
            "Each HUD has 5 visual variants (0=Gold, 1=Crimson, 2=Sea Blue, 3=Verdant, 4=Royal).",
            "Changes panel colors, borders, accents, and the energy arc texture."
        );
        // The comment set just above is attached to this section when it is pushed, not to its
        // first value.
        BUILDER.push("Themes");
        COMBAT_THEME = BUILDER.comment("Combat HUD theme variant (0-4)").defineInRange("combatTheme", 0, 0, 4);
        MOVEMENT_THEME = BUILDER.comment("Movement HUD theme variant (0-4)").defineInRange("movementTheme", 0, 0, 4);
        DEFENSIVE_THEME = BUILDER.comment("Defensive HUD theme variant (0-4)").defineInRange("defensiveTheme", 0, 0, 4);
        ABILITIES_THEME = BUILDER.comment("Abilities HUD theme variant (0-4)").defineInRange("abilitiesTheme", 0, 0, 4);
        TEMP_STATUS_THEME = BUILDER.comment("Temp Status HUD theme variant (0-4)").defineInRange("tempStatusTheme", 0, 0, 4);
        BUILDER.pop();

        BUILDER.comment(
            "Each HUD has 5 design variants (0=Slanted, 1=Rounded, 2=Hex, 3=Minimal, 4=Brackets).",
            "Changes the shape and frame of the HUD elements, independent of colors."
        );
        BUILDER.push("Styles");
        // Styles default to 3 while themes default to 0; the 0 to 4 range matches the five cases
        // the renderers switch over, and each of those switches also has a default branch.
        COMBAT_STYLE = BUILDER.comment("Combat HUD design style (0=Slanted 1=Rounded 2=Hex 3=Minimal 4=Brackets)").defineInRange("combatStyle", 3, 0, 4);
        MOVEMENT_STYLE = BUILDER.comment("Movement HUD design style (0-4)").defineInRange("movementStyle", 3, 0, 4);
        DEFENSIVE_STYLE = BUILDER.comment("Defensive HUD design style (0-4)").defineInRange("defensiveStyle", 3, 0, 4);
        ABILITIES_STYLE = BUILDER.comment("Abilities HUD design style (0-4)").defineInRange("abilitiesStyle", 3, 0, 4);
        TEMP_STATUS_STYLE = BUILDER.comment("Temp Status HUD design style (0-4)").defineInRange("tempStatusStyle", 3, 0, 4);
        BUILDER.pop();

        // Closes Components, which also holds Themes and Styles, so their keys sit beside the
        // per-HUD sections.
        BUILDER.pop(); // Components
        
        BUILDER.pop(); // Modern One Piece HUD Settings
        // Built only after the final pop, so the spec sees the full nesting.
        SPEC = BUILDER.build();
    }
}
