/*
 * Checks what loading the mod writes to the config file and how the config key is wired: the
 * registrar sits on the mod bus, the key mapping is registered, and a key event opens the config
 * screen only once K has been pressed.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.seldatia.com.client.KeyInputHandler;
import net.seldatia.com.client.Keybinds;
import net.seldatia.com.client.gui.ModernHudConfigScreen;
import net.seldatia.com.config.SeldaTiaConfig;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class LoadAndKeyTest extends GameTest {

    @Test
    void loadingWritesEverySettingAtItsDefault() {
        // The count of public ConfigValue fields must equal the count of leaf values in the file,
        // so the file holds as many settings as the class declares.
        long settings = Arrays.stream(SeldaTiaConfig.class.getFields())
                .filter(f -> ForgeConfigSpec.ConfigValue.class.isAssignableFrom(f.getType())).count();
        try (CommentedFileConfig file = CommentedFileConfig.of(CONFIG)) {
            file.load();
            assertEquals(settings, leaves(file));
        }
        // Sample defaults at top level and in nested and doubly nested sections.
        assertEquals(true, saved("enableModernHud"));
        assertEquals("SHIFT", saved("ScrollWheelCycling", "scrollCycleModifier"));
        assertEquals(3, saved("Components", "Styles", "combatStyle"));
        assertEquals(1.0, saved("Components", "CombatHUD", "scale"));
    }

    /**
     * Descends into nested sections instead of counting them, so only the settings themselves add
     * up.
     */
    private static long leaves(UnmodifiableConfig config) {
        return config.valueMap().values().stream()
                .mapToLong(v -> v instanceof CommentedConfig c ? leaves(c) : 1).sum();
    }

    @Test
    void kOpensTheConfigScreenOnlyOncePressed() {
        assertEquals(Mod.EventBusSubscriber.Bus.MOD,
                SeldaTiaMod.ClientRegistrar.class.getAnnotation(Mod.EventBusSubscriber.class).bus());
        SeldaTiaMod.ClientRegistrar.registerKeybindings(new RegisterKeyMappingsEvent());
        assertTrue(KeyMapping.REGISTERED.contains(Keybinds.OPEN_CONFIG_GUI_KEY));

        // A key event with K not pressed leaves no screen open.
        KeyInputHandler.onKeyInput(new InputEvent.Key());
        assertNull(mc.f_91080_);

        KeyMapping.press(GLFW.GLFW_KEY_K);
        KeyInputHandler.onKeyInput(new InputEvent.Key());
        assertInstanceOf(ModernHudConfigScreen.class, mc.f_91080_);
    }
}
