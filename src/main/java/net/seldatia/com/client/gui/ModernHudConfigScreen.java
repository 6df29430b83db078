/*
 * Builds a scrollable settings screen whose toggles, cycling buttons and sliders read and write
 * SeldaTiaConfig entries, with three action buttons pinned below the list. Every control handler
 * writes its new value to config, and all but the sliders then call m_232761_, which clears the
 * widgets and re-runs buildAllWidgets so labels, colours and the selected mark match the stored
 * values. scrollOffset is the shared state: the wheel handler changes and clamps it,
 * buildAllWidgets subtracts it from every row's y, addRow hides rows that leave the list band, and
 * m_88315_ derives the scrollbar thumb from it. buildAllWidgets also recomputes totalContentHeight
 * and maxScroll, so the wheel clamp depends on a build having already run.
 */
package net.seldatia.com.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.common.ForgeConfigSpec;
import net.seldatia.com.config.SeldaTiaConfig;
import net.seldatia.com.util.ThemePalette;

import org.lwjgl.glfw.GLFW;

public class ModernHudConfigScreen extends Screen {

    /**
     * Lower clamp for scrollOffset in the wheel handler; maxScroll is the upper one.
     */
    private static final int MIN_SCROLL = 0;

    // Scrolling state
    private int maxScroll = 0;
    /**
     * Pixels subtracted from every scrolling row's y; it stays within 0..maxScroll and survives
     * rebuilds, so a toggle press does not jump the list back to the top.
     */
    private int scrollOffset = 0;
    /**
     * Overwritten by each buildAllWidgets pass with the measured layout height, so the estimate
     * from calculateContentHeight only matters before the first build.
     */
    private int totalContentHeight = 0;
    /**
     * Set to f_96544_ minus 120 in both calculateContentHeight and buildAllWidgets; the scrollbar
     * is drawn only while totalContentHeight exceeds it.
     */
    private int visibleAreaHeight = 0;

    public ModernHudConfigScreen() {
        super(Component.m_237113_("Modern One Piece HUD Config"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Runs before the build so the first pass already sees scrollOffset clamped; the build
        // then replaces the estimate with the measured height.
        calculateContentHeight();
        buildAllWidgets();
    }

    /**
     * Estimates the list height before any widget exists: 8+5+4+2+6+6+6 = 37 items times 25, plus
     * 7 headers times 20, plus 200, gives 1265. With f_96544_ = 480 the visible area is 360 and
     * maxScroll becomes 905.
     */
    private void calculateContentHeight() {
        int spacing = 25;

        // Rough item count per section
        int itemCount = 8;
        itemCount += 5;
        itemCount += 4;
        itemCount += 2;
        itemCount += 6;
        itemCount += 6;
        itemCount += 6;
        // Section headers (7 headers)
        int headers = 7;

        // Calculate total based on items + headers + margins
        totalContentHeight = itemCount * spacing + headers * 20 + 200;

        visibleAreaHeight = this.f_96544_ - 120; // Account for top and bottom margins
        maxScroll = Math.max(0, totalContentHeight - visibleAreaHeight);

        // Ensure scroll offset is valid
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
    }

    protected void m_232761_() {
        this.m_169413_(); // Clear widgets
        buildAllWidgets();
    }

    private void buildAllWidgets() {
        // Rows start at y = 55, the top of the band addRow allows, shifted up by scrollOffset;
        // scrolling by 100 moves the first header to -45, so addRow hides it.
        int cx = this.f_96543_ / 2,
                y =  55 - scrollOffset; // Start below title, apply scroll offset
        int spacing = 25;

        // =============== TOGGLES SECTION ===============
        y = addSectionHeader(cx, y, "One Piece Style");
        // Header rows return y + 16 and every control row returns y unchanged, so each gap between
        // rows is the explicit spacing added here and below.
        y += 5;
        // Each toggle reads its flag now and negates the stored value when pressed, then rebuilds
        // so the label switches between ENABLED and DISABLED.
        y = addToggleButton(cx, y, SeldaTiaConfig.ENABLE_MODERN_HUD.get(),
                "Modern HUD", btn -> {
                    SeldaTiaConfig.ENABLE_MODERN_HUD.set(!SeldaTiaConfig.ENABLE_MODERN_HUD.get());
                    this.m_232761_(); // Refresh
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.USE_CUSTOM_TEXTURES.get(),
                "Custom Textures", btn -> {
                    SeldaTiaConfig.USE_CUSTOM_TEXTURES.set(!SeldaTiaConfig.USE_CUSTOM_TEXTURES.get());
                    SeldaTiaConfig.SPEC.save();
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.ENABLE_THEMES.get(),
                "Color Themes", btn -> {
                    SeldaTiaConfig.ENABLE_THEMES.set(!SeldaTiaConfig.ENABLE_THEMES.get());
                    SeldaTiaConfig.SPEC.save();
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.ENABLE_STYLES.get(),
                "Design Styles", btn -> {
                    SeldaTiaConfig.ENABLE_STYLES.set(!SeldaTiaConfig.ENABLE_STYLES.get());
                    SeldaTiaConfig.SPEC.save();
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_COMBAT_HUD.get(),
                "Combat HUD", btn -> {
                    SeldaTiaConfig.SHOW_COMBAT_HUD.set(!SeldaTiaConfig.SHOW_COMBAT_HUD.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_MOVEMENT_HUD.get(),
                "Movement HUD", btn -> {
                    SeldaTiaConfig.SHOW_MOVEMENT_HUD.set(!SeldaTiaConfig.SHOW_MOVEMENT_HUD.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_DEFENSIVE_HUD.get(),
                "Defensive HUD", btn -> {
                    SeldaTiaConfig.SHOW_DEFENSIVE_HUD.set(!SeldaTiaConfig.SHOW_DEFENSIVE_HUD.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_ABILITIES_HUD.get(),
                "Abilities HUD", btn -> {
                    SeldaTiaConfig.SHOW_ABILITIES_HUD.set(!SeldaTiaConfig.SHOW_ABILITIES_HUD.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.get(),
                "Temp Status HUD", btn -> {
                    SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.set(!SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addSectionHeader(cx, y, "Abilities");
        y += 5;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_TECHNIQUE_ABILITY.get(),
                "Technique (Z)", btn -> {
                    SeldaTiaConfig.SHOW_TECHNIQUE_ABILITY.set(!SeldaTiaConfig.SHOW_TECHNIQUE_ABILITY.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_BATTLE_MODE_ABILITY.get(),
                "Battle Mode (G)", btn -> {
                    SeldaTiaConfig.SHOW_BATTLE_MODE_ABILITY.set(!SeldaTiaConfig.SHOW_BATTLE_MODE_ABILITY.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_HAOSHOKU_ABILITY.get(),
                "Haoshoku (M)", btn -> {
                    SeldaTiaConfig.SHOW_HAOSHOKU_ABILITY.set(!SeldaTiaConfig.SHOW_HAOSHOKU_ABILITY.get());
                    this.m_232761_();
                });

        y += spacing;
        y = addToggleButton(cx, y, SeldaTiaConfig.SHOW_TRANSFORM_ABILITY.get(),
                "Transform (N)", btn -> {
                    SeldaTiaConfig.SHOW_TRANSFORM_ABILITY.set(!SeldaTiaConfig.SHOW_TRANSFORM_ABILITY.get());
                    this.m_232761_();
                });

        // The extra 10 pixels here, and before each later section, separates sections more widely
        // than rows within one.
        y += spacing + 10;

        // =============== GAMEPLAY SECTION ===============
        y = addSectionHeader(cx, y, "Gameplay");
        y += 5;
        y = addToggleButton(cx, y, SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.get(),
                "Scroll Cycle", btn -> {
                    SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.set(!SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.get());
                    this.m_232761_();
                });

        y += spacing;
        // Takes no y result, so the following y += spacing + 10 starts from this row's own y.
        addModifierButton(cx, y, "Scroll Modifier");

        // =============== THEMES SECTION ===============
        y += spacing + 10;
        // Theme and style rows cycle an integer setting by modulo, so the stored value wraps back
        // to 0 after the last palette or style.
        y = addSectionHeader(cx, y, "Themes (5 Variants Each)");
        y += 5;

        y = addThemeButton(cx, y, "Combat Theme", SeldaTiaConfig.COMBAT_THEME);
        y += spacing;
        y = addThemeButton(cx, y, "Movement Theme", SeldaTiaConfig.MOVEMENT_THEME);
        y += spacing;
        y = addThemeButton(cx, y, "Defensive Theme", SeldaTiaConfig.DEFENSIVE_THEME);
        y += spacing;
        y = addThemeButton(cx, y, "Abilities Theme", SeldaTiaConfig.ABILITIES_THEME);
        y += spacing;
        y = addThemeButton(cx, y, "Temp Status Theme", SeldaTiaConfig.TEMP_STATUS_THEME);

        // =============== STYLES SECTION ===============
        y += spacing + 10;
        y = addSectionHeader(cx, y, "Design Styles (5 Variants Each)");
        y += 5;

        y = addStyleButton(cx, y, "Combat Style", SeldaTiaConfig.COMBAT_STYLE);
        y += spacing;
        y = addStyleButton(cx, y, "Movement Style", SeldaTiaConfig.MOVEMENT_STYLE);
        y += spacing;
        y = addStyleButton(cx, y, "Defensive Style", SeldaTiaConfig.DEFENSIVE_STYLE);
        y += spacing;
        y = addStyleButton(cx, y, "Abilities Style", SeldaTiaConfig.ABILITIES_STYLE);
        y += spacing;
        y = addStyleButton(cx, y, "Temp Status Style", SeldaTiaConfig.TEMP_STATUS_STYLE);

        // =============== SCALES SECTION ===============
        y += spacing + 10;
        y = addSectionHeader(cx, y, "Scale");
        y += 5;

        y = addScaleSlider(cx, y, "Combat HUD Scale", SeldaTiaConfig.COMBAT_HUD_SCALE);
        y += spacing;
        y = addScaleSlider(cx, y, "Movement HUD Scale", SeldaTiaConfig.MOVEMENT_HUD_SCALE);
        y += spacing;
        y = addScaleSlider(cx, y, "Defensive HUD Scale", SeldaTiaConfig.DEFENSIVE_HUD_SCALE);
        y += spacing;
        y = addScaleSlider(cx, y, "Abilities HUD Scale", SeldaTiaConfig.ABILITIES_HUD_SCALE);
        y += spacing;
        y = addScaleSlider(cx, y, "Temp Status HUD Scale", SeldaTiaConfig.TEMP_STATUS_HUD_SCALE);

        // =============== ACTION BUTTONS ===============
        y += spacing + 15;
        // Calculate actual content height and add bottom padding for Save/Cancel buttons
        int contentEnd = y + scrollOffset;
        // With scrollOffset added back, contentEnd does not depend on scrolling: tracing the adds
        // gives 986, so the total is 1036. At f_96544_ = 480, visibleAreaHeight is 360 and
        // maxScroll is 676.
        int totalHeight = contentEnd + 50; // Add padding for bottom buttons

        // Update scrolling state with new total height
        this.totalContentHeight = totalHeight;
        this.visibleAreaHeight = this.f_96544_ - 120;
        this.maxScroll = Math.max(0, totalContentHeight - visibleAreaHeight);
        // Clamping here matters when f_96544_ grows between builds, because maxScroll shrinks and
        // the old offset could otherwise scroll past the end.
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;

        // Action buttons stay fixed at the bottom, independent of scrolling
        int btnY = this.f_96544_ - 50;
        // Buttons go at cx-155, cx-50 and cx+55, each 100 wide, leaving 5-pixel gaps; they skip
        // addRow, so they are never hidden and never move with scrollOffset.
        addActionButton(cx - 155, btnY, 100, "Edit Layout", 0xFFFFAA00, btn -> {
            try {
                // If HudLayoutScreen cannot be loaded, the catch passes this screen to m_91152_
                // instead of the new layout screen.
                this.f_96541_.m_91152_(new HudLayoutScreen());
            } catch (NoClassDefFoundError e) {
                this.f_96541_.m_91152_(this);
            }
        });

        addActionButton(cx - 50, btnY, 100, "Save & Apply", 0xFF00FF00, btn -> {
            SeldaTiaConfig.SPEC.save();
            this.m_7379_(); // Close
        });

        addActionButton(cx + 55, btnY, 100, "Cancel", 0xFFFF4444, btn -> this.m_7379_());
    }

    private int addScaleSlider(int cx, int y, String label, ForgeConfigSpec.DoubleValue spec) {
        // The slider works in hundredths from 10 to 500, covering 0.10x to 5.00x; the cast
        // truncates, so a stored 1.239 starts at 123, and values outside the range are clamped by
        // the SliderWidget constructor.
        addRow(new SliderWidget(cx - 100, y, 200, 20, 10, 500,
                (int)(spec.get() * 100), label + ": %.1fx", 0xFFFFAA00) {
            @Override
            protected void m_5697_() {
                // Converts back from hundredths, for example 150 is stored as 1.5, and saves at
                // once; unlike the buttons, no rebuild follows, so the slider keeps its position
                // while dragged.
                spec.set(getIntValue() / 100.0);
                SeldaTiaConfig.SPEC.save();
            }
        });
        return y;
    }

    private int addSectionHeader(int cx, int y, String text) {
        addRow(new ThemedLabel(cx - 100, y, 200, 12,
                Component.m_237113_(text), 0xFFAA0000));
        // The 12-pixel label plus a 4-pixel gap; the caller then adds 5 more before the first
        // control.
        return y + 16;
    }

    private int addThemeButton(int cx, int y, String label, ForgeConfigSpec.IntValue spec) {
        int currentVal = spec.get();
        String themeName = ThemePalette.getName(currentVal);
        // The border colour of the current palette becomes the button's accent, so each theme row
        // previews its palette's colour.
        int accentColor = ThemePalette.get(currentVal).border;

        addRow(new ThemedButton(cx - 100, y, 200, 20,
                Component.m_237113_(label + ": " + themeName), btn -> {
            // Cycles through the palettes and wraps. It reads the spec again instead of using
            // currentVal, so the next value is based on the stored setting.
            int next = (spec.get() + 1) % ThemePalette.PALETTES.length;
            spec.set(next);
            SeldaTiaConfig.SPEC.save();
            this.m_232761_(); // Refresh
        }, ButtonStyle.ACTION, false, accentColor));
        return y;
    }

    private int addStyleButton(int cx, int y, String label, ForgeConfigSpec.IntValue spec) {
        int currentVal = spec.get();
        String styleName = ThemePalette.getStyleName(currentVal);

        addRow(new ThemedButton(cx - 100, y, 200, 20,
                Component.m_237113_(label + ": " + styleName), btn -> {
            // Wraps to 0 after the last entry of STYLE_NAMES, the same way theme cycling wraps
            // over PALETTES.
            int next = (spec.get() + 1) % ThemePalette.STYLE_NAMES.length;
            spec.set(next);
            SeldaTiaConfig.SPEC.save();
            this.m_232761_(); // Refresh
        }, ButtonStyle.ACTION, false, 0xFF33AAFF));
        return y;
    }

    /**
     * The colour for the selected flag and the border comes from the value passed in, read when
     * the row is built, not when it is pressed; the rebuild in each handler keeps the two in step.
     */
    private int addToggleButton(int cx, int y, boolean value, String label, Button.OnPress onPress) {
        String status = value ? "ENABLED" : "DISABLED";
        // Passed to ThemedButton as the border colour.
        int color = value ? 0xFF00FF00 : 0xFFFF4444;

        addRow(new ThemedButton(cx - 100, y, 200, 20,
                Component.m_237113_(label + ": " + status),
                onPress, ButtonStyle.ACTION, value, color));
        return y;
    }

    private void addModifierButton(int cx, int y, String label) {
        // Captured once per build; the handler maps this value, which stays correct because each
        // press triggers a rebuild that captures the new one.
        String current = SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.get();

        addRow(new ThemedButton(cx - 100, y, 200, 20,
                Component.m_237113_(label + ": §e" + current), btn -> {
            // Cycles NONE to SHIFT to CTRL to ALT and back to NONE. The match ignores case, so
            // "shift" moves on to CTRL, and any unlisted string, ALT included, becomes NONE.
            String next = switch (current.toUpperCase()) {
                case "NONE" -> "SHIFT";
                case "SHIFT" -> "CTRL";
                case "CTRL" -> "ALT";
                default -> "NONE";
            };
            SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.set(next);
            this.m_232761_(); // Refresh
        }, ButtonStyle.ACTION, false, 0xFFFFAA00));
    }

    /**
     * Adds a scrolling row, hidden while it lies outside the list between the title and the action
     * buttons (the scrollbar's track), so it neither draws over them nor takes their clicks.
     */
    private void addRow(AbstractWidget row) {
        // A row counts as inside the band only if its top is at least 55 and its bottom at most
        // f_96544_ minus 55. At f_96544_ = 480 and no scroll, the 20-tall row at y 397 ends at 417
        // and shows; the one at 453 is hidden.
        row.f_93624_ = row.m_252907_() >= 55 && row.m_252907_() + row.m_93694_() <= this.f_96544_ - 55;
        this.m_142416_(row);
    }

    private void addActionButton(int x, int y, int w, String text, int accent, Button.OnPress onPress) {
        this.m_142416_(new ThemedButton(x, y, w, 20,
                Component.m_237113_(text), onPress, ButtonStyle.ACTION, false, accent));
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        // Render dark background
        renderDarkBackground(g);

        // Render title
        g.m_280168_().m_85836_();
        g.m_280168_().m_85841_(1.5F, 1.5F, 1.0F);
        // The pose is scaled by 1.5, so the x is divided by 1.5 to land at f_96543_ / 2 after
        // scaling: 640 gives 320, then 213, drawn at about 319.5. The y of 13 ends up near 19.5,
        // and the pop afterwards undoes the scale for later draws.
        int titleX = (int)((this.f_96543_ / 2) / 1.5);
        g.m_280653_(this.f_96547_, Component.m_237113_("Modern One Piece"), titleX, 13, 0xFFFF4444);
        g.m_280168_().m_85849_();

        g.m_280653_(this.f_96547_, Component.m_237113_("Pirate HUD Configuration"), this.f_96543_ / 2, 35, 0xFF888888);

        // Render scrollbar
        if (totalContentHeight > visibleAreaHeight) {
            int scrollBarX = this.f_96543_ - 12;
            int scrollBarY = 55;
            // The track spans 55 to f_96544_ minus 55, the same band addRow shows rows in.
            int scrollBarHeight = this.f_96544_ - 110;

            // At f_96544_ = 480 the ratio is 360 / 1036, so the thumb is (int)(370 × 0.347) = 128
            // pixels. The 20-pixel floor keeps it usable on very long lists.
            float visibleRatio = (float)visibleAreaHeight / totalContentHeight;
            int thumbHeight = (int)(scrollBarHeight * visibleRatio);
            thumbHeight = Math.max(20, thumbHeight);

            int maxThumbY = scrollBarHeight - thumbHeight;
            // maxScroll is above zero inside this branch, because totalContentHeight exceeds
            // visibleAreaHeight, so the division cannot be by zero. At scrollOffset 676 the thumb
            // top is 55 + 242 = 297.
            int thumbY = scrollBarY + (int)((scrollOffset / (float)maxScroll) * maxThumbY);

            g.m_280509_(scrollBarX, scrollBarY, scrollBarX + 4, scrollBarY + scrollBarHeight, 0x44FFFFFF);
            g.m_280509_(scrollBarX, thumbY, scrollBarX + 4, thumbY + thumbHeight, 0xCCFF4444);
        }

        // Called last so the widgets draw over the background, title and scrollbar.
        super.m_88315_(g, mx, my, pt);
    }

    /**
     * Draws a translucent fill over the whole area, then a 2-pixel frame inset 10 pixels, then 6×6
     * corner squares drawn after the frame so they cover its corners.
     */
    private void renderDarkBackground(GuiGraphics g) {
        g.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xCC0A0A1A);

        int b = 10;
        int borderColor = 0xFFAA0000;
        int cornerColor = 0xFFFF4500;

        g.m_280509_(b, b, this.f_96543_ - b, b + 2, borderColor);
        g.m_280509_(b, this.f_96544_ - b - 2, this.f_96543_ - b, this.f_96544_ - b, borderColor);
        g.m_280509_(b, b, b + 2, this.f_96544_ - b, borderColor);
        g.m_280509_(this.f_96543_ - b - 2, b, this.f_96543_ - b, this.f_96544_ - b, borderColor);

        int c = 6;
        g.m_280509_(b, b, b + c, b + c, cornerColor);
        g.m_280509_(this.f_96543_ - b - c, b, this.f_96543_ - b, b + c, cornerColor);
        g.m_280509_(b, this.f_96544_ - b - c, b + c, this.f_96544_ - b, cornerColor);
        g.m_280509_(this.f_96543_ - b - c, this.f_96544_ - b - c, this.f_96543_ - b, this.f_96544_ - b, cornerColor);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The config is saved here as well as in the close handler, so Escape always persists
        // changes; there is no discard path.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            SeldaTiaConfig.SPEC.save();
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // A wheel delta of 1 moves the list 20 pixels back toward the top; the int cast truncates,
        // so a delta of 0.5 gives 10 and one under 0.05 gives nothing.
        scrollOffset -= (int)(delta * 20);
        scrollOffset = Math.max(MIN_SCROLL, Math.min(scrollOffset, maxScroll));
        // A rebuild is required because row positions are fixed when widgets are built; changing
        // scrollOffset alone would not move them.
        this.m_232761_(); // Rebuild with new offset
        return true;
    }

    @Override
    public void m_7379_() {
        // Saves before the superclass call, so the Save & Apply button, the Cancel button and
        // Escape all end up saving.
        SeldaTiaConfig.SPEC.save();
        super.m_7379_();
    }

    // =============== INNER CLASSES ===============

    private enum ButtonStyle { ACTION, TAB, LABEL }

    /**
     * A header row that draws only its text in the given colour, at x plus half the width and 2
     * pixels below the top. It has an empty press handler, and its click method returns false, so
     * clicks are never consumed by it.
     */
    private static class ThemedLabel extends Button {
        private final int color;

        ThemedLabel(int x, int y, int w, int h, Component msg, int color) {
            super(x, y, w, h, msg, btn -> {}, Button.f_252438_);
            this.color = color;
        }

        @Override
        public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
            g.m_280653_(Minecraft.m_91087_().f_91062_, this.m_6035_(),
                    this.m_252754_() + this.m_5711_() / 2,
                    this.m_252907_() + 2, this.color);
        }

        @Override
        public boolean m_6375_(double mx, double my, int btn) {
            return false;
        }
    }

    /**
     * Draws one of three looks chosen by style; selected and accentColor are fixed at
     * construction, so changing them needs a new instance, which the screen's rebuild provides.
     */
    private static class ThemedButton extends Button {
        private final ButtonStyle style;
        private final boolean selected;
        private final int accentColor;

        ThemedButton(int x, int y, int w, int h, Component msg, OnPress onPress,
                     ButtonStyle style, boolean selected, int accentColor) {
            super(x, y, w, h, msg, onPress, Button.f_252438_);
            this.style = style;
            this.selected = selected;
            this.accentColor = accentColor;
        }

        @Override
        public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
            Minecraft mc = Minecraft.m_91087_();

            if (style == ButtonStyle.LABEL) {
                g.m_280653_(mc.f_91062_, this.m_6035_(),
                        this.m_252754_() + this.m_5711_() / 2,
                        this.m_252907_() + 2, 0xFFFFFF);
                return;
            }

            // The TAB look marks selection with a 2-pixel accent strip along the bottom edge
            // instead of a border.
            if (style == ButtonStyle.TAB) {
                int bg = this.m_198029_() ? 0xAA330000 : 0xAA000000;
                g.m_280509_(this.m_252754_(), this.m_252907_(),
                        this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), bg);
                if (selected) {
                    g.m_280509_(this.m_252754_(), this.m_252907_() + this.m_93694_() - 2,
                            this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(),
                            accentColor);
                }
                int textColor = selected ? 0xFFFFFF : 0xFFAAAAAA;
                g.m_280653_(mc.f_91062_, this.m_6035_(),
                        this.m_252754_() + this.m_5711_() / 2,
                        this.m_252907_() + (this.m_93694_() - 8) / 2, textColor);
                return;
            }

            // For the ACTION look, when m_198029_ is true the background turns reddish and the
            // border turns red, overriding the accent colour.
            int bg = this.m_198029_() ? 0xAA330000 : 0xAA000000;
            int border = this.m_198029_() ? 0xFFFF4444 : accentColor;

            g.m_280509_(this.m_252754_(), this.m_252907_(),
                    this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), bg);

            // Four 1-pixel rectangles outline the edges: top, bottom, left, right.
            g.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + 1, border);
            g.m_280509_(this.m_252754_(), this.m_252907_() + this.m_93694_() - 1,
                    this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), border);
            g.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.m_93694_(), border);
            g.m_280509_(this.m_252754_() + this.m_5711_() - 1, this.m_252907_(),
                    this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), border);

            // A 2-pixel green strip, inset 2 pixels from the left, top and bottom, marks a
            // selected button; toggles pass their current value here.
            if (selected) {
                g.m_280509_(this.m_252754_() + 2, this.m_252907_() + 2, this.m_252754_() + 4,
                        this.m_252907_() + this.m_93694_() - 2, 0xFF00FF00);
            }

            // The text y of y + (h − 8) / 2 gives an offset of 6 for the 20-tall rows.
            int textColor = this.m_198029_() ? 0xFFFFFF : 0xFFAAAAAA;
            g.m_280653_(mc.f_91062_, this.m_6035_(),
                    this.m_252754_() + this.m_5711_() / 2,
                    this.m_252907_() + (this.m_93694_() - 8) / 2, textColor);
        }
    }

    /**
     * Maps the parent's 0..1 value f_93577_ onto the integer range min..max, and formats its
     * message from that integer divided by 100; subclasses supply m_5697_ to store the value.
     */
    private abstract static class SliderWidget extends AbstractSliderButton {
        private final int min, max;
        private final String format;
        private final int accent;

        SliderWidget(int x, int y, int w, int h, int min, int max, int val, String fmt, int accent) {
            super(x, y, w, h, Component.m_237113_(""), 0.0);
            this.min = min;
            this.max = max;
            this.format = fmt;
            this.accent = accent;
            // Normalises the start value and clamps it to 0..1. For 100 in 10..500 this is 90 /
            // 490, about 0.184; a start of 600 clamps to 1.0, which reads back as 500.
            this.f_93577_ = Mth.m_14008_((val - min) / (double)(max - min), 0.0, 1.0);
            // Sets the message right away; the parent was given an empty one.
            this.m_5695_();
        }

        @Override
        protected void m_5695_() {
            // The format receives the value in units, so with "%.1fx" a value of 150 shows as
            // "1.5x".
            this.m_93666_(Component.m_237113_(String.format(this.format, this.getIntValue() / 100.0)));
        }

        @Override
        protected abstract void m_5697_();

        int getIntValue() {
            // Rounds back to the nearest integer: 0.184 × 490 + 10 is about 100.2, which becomes
            // 100; the clamp keeps the result within min..max even at the ends of f_93577_.
            return (int) Mth.m_14008_(Math.round(min + f_93577_ * (max - min)), min, max);
        }

        @Override
        public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
            int tx = this.m_252754_() + 2;
            // The 6-pixel track is inset 2 pixels on each side and centred vertically: for h = 20,
            // ty is y + 7 and tw is w − 4.
            int ty = this.m_252907_() + (this.m_93694_() - 6) / 2;
            int tw = this.m_5711_() - 4;
            int th = 6;

            g.m_280509_(tx, ty, tx + tw, ty + th, 0xFF1A0022);
            g.m_280509_(tx - 1, ty - 1, tx + tw + 1, ty, 0xFFFF4444);
            g.m_280509_(tx - 1, ty + th, tx + tw + 1, ty + th + 1, 0xFFFF4444);
            g.m_280509_(tx - 1, ty, tx, ty + th, 0xFFFF4444);
            g.m_280509_(tx + tw, ty, tx + tw + 1, ty + th, 0xFFFF4444);

            // The fill width grows with f_93577_ across the whole track; at 0 nothing is drawn,
            // which the check below skips.
            int fill = (int)(this.f_93577_ * tw);
            if (fill > 0) {
                g.m_280024_(tx, ty, tx + fill, ty + th, this.accent, 0xFF442200);
            }

            // The knob centre runs over tw − 4 and is offset by 2, so it stays 2 pixels inside
            // both track ends: for tw = 196 it moves from tx + 2 to tx + 194.
            int cx = tx + (int)(this.f_93577_ * (tw - 4)) + 2;
            int cy = this.m_252907_() + this.m_93694_() / 2;
            int s = 4;

            g.m_280509_(cx - s - 1, cy - s - 1, cx + s + 1, cy + s + 1, 0x66FF4444);
            // Draws the accent diamond at radius 4, then a white one at radius 3 over it, leaving
            // a 1-pixel accent outline.
            drawDiamond(g, cx, cy, s, this.accent);
            drawDiamond(g, cx, cy, s - 1, 0xFFFFFFFF);

            // The label is drawn 6 pixels past the right edge of the widget, outside its bounds;
            // for the 200-wide scale sliders at cx − 100 it starts at cx + 106.
            g.m_280056_(Minecraft.m_91087_().f_91062_, this.m_6035_().getString(),
                    this.m_252754_() + this.m_5711_() + 6,
                    this.m_252907_() + (this.m_93694_() - 8) / 2,
                    this.m_198029_() ? 0xFFFFFF : this.accent, true);
        }

        /**
         * Builds the diamond from 1-pixel-wide columns whose height is 2 × (r − |x|) + 1: for r =
         * 4 the heights are 1, 3, 5, 7, 9, 7, 5, 3, 1.
         */
        private void drawDiamond(GuiGraphics g, int cx, int cy, int r, int color) {
            for (int x = -r; x <= r; x++) {
                int yBound = r - Math.abs(x);
                g.m_280509_(cx + x, cy - yBound, cx + x + 1, cy + yBound + 1, color);
            }
        }
    }
}
