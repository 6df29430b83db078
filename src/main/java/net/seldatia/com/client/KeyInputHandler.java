package net.seldatia.com.client;

import net.mcreator.minepiece.MinepieceMod;
import net.mcreator.minepiece.network.KeyChangeTechniqueMessage;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldatia.com.SeldaTiaMod;
import net.seldatia.com.client.gui.ModernHudConfigScreen;
import net.seldatia.com.config.SeldaTiaConfig;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = SeldaTiaMod.MODID, value = Dist.CLIENT)
public class KeyInputHandler {

    private static long lastScrollTime = 0;

    /**
     * Opens GUI when the key is pressed
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Standard GUI Key Check (K)
        if (Keybinds.OPEN_CONFIG_GUI_KEY.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new ModernHudConfigScreen());
        }
    }

    /**
     * Handles scrolling to cycle abilities
     */
    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        // Check if Feature is Enabled
        if (!SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.get()) return;

        Minecraft mc = Minecraft.m_91087_();

        // Must be in-game (no screen open)
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;

        // Check Modifier (SHIFT, CTRL, ALT, or NONE)
        String modifier = SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.get();
        boolean modifierActive = isModifierPressed(modifier);

        if (modifierActive) {
            double delta = event.getScrollDelta();

            // A zero delta is left alone and does not cancel the event, so vanilla handling goes
            // on.
            if (delta != 0) {
                // Cancel event so the Hotbar doesn't change
                event.setCanceled(true);

                // Debounce (prevent double-firing on fast scroll)
                long currentTime = System.currentTimeMillis();
                // Presses closer together than 30 ms are swallowed, but the scroll stays
                // cancelled, so the hotbar does not move either way.
                if (currentTime - lastScrollTime < 30) return;
                lastScrollTime = currentTime;

                SeldaTiaMod.LOGGER.debug("Scroll cycle triggered. Modifier: {}, Delta: {}", modifier, delta);

                // Cycle the technique on both server and client, regardless of scroll direction
                MinepieceMod.PACKET_HANDLER.sendToServer(new KeyChangeTechniqueMessage(0, 0));
                // The same cycle is applied locally as well as sent, so the client view changes
                // without waiting on the server; the 0, 0 arguments ignore the scroll direction.
                KeyChangeTechniqueMessage.pressAction(mc.f_91074_, 0, 0);
            }
        }
    }

    /**
     * Utility to check if the configured modifier is actually pressed.
     */
    private static boolean isModifierPressed(String modifier) {
        // "NONE" counts as always pressed, so every scroll over the game cycles abilities and the
        // hotbar can no longer be scrolled.
        if ("NONE".equalsIgnoreCase(modifier)) return true;

        long window = Minecraft.m_91087_().m_91268_().m_85439_();

        if ("SHIFT".equalsIgnoreCase(modifier)) {
            return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS ||
                    GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
        }
        if ("CTRL".equalsIgnoreCase(modifier)) {
            return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS ||
                    GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS;
        }
        if ("ALT".equalsIgnoreCase(modifier)) {
            return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_ALT) == GLFW.GLFW_PRESS ||
                    GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_ALT) == GLFW.GLFW_PRESS;
        }

        // Any value other than the four known names, including null-free typos, never matches, so
        // cycling then never fires.
        return false;
    }
}
