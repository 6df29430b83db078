/*
 * Checks scroll-wheel technique cycling through KeyInputHandler.onMouseScroll, with two techniques
 * given and cycling on with no modifier before each test. A scroll that cycles is cancelled, sends
 * one KeyChangeTechniqueMessage to the server's packet list and changes the technique the HUD
 * shows; the other scrolls do none of that.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.minepiece.MinepieceMod;
import net.mcreator.minepiece.network.KeyChangeTechniqueMessage;
import net.minecraftforge.client.event.InputEvent;
import net.seldatia.com.client.KeyInputHandler;
import net.seldatia.com.client.gui.ModernHudConfigScreen;
import net.seldatia.com.config.SeldaTiaConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScrollCycleTest extends GameTest {

    /**
     * Tests compare its size before and after, not its contents from empty.
     */
    private final List<Object> server = MinepieceMod.PACKET_HANDLER.received;

    @BeforeEach
    void enableCycling() throws InterruptedException {
        SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.set(true);
        SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.set("NONE");
        giveTechnique("Gum-Gum Pistol", "devil_fruit", 30);
        giveTechnique("Shigan", "physical", 15);
        // Scrolls closer together than 30 ms are swallowed.
        Thread.sleep(35);
    }

    /**
     * Answers whether the handler cancelled the event, that is, took the scroll for itself.
     */
    private boolean scroll(double delta) {
        InputEvent.MouseScrollingEvent event = new InputEvent.MouseScrollingEvent(delta);
        KeyInputHandler.onMouseScroll(event);
        return event.isCanceled();
    }

    @Test
    void aScrollInGameCyclesTheTechniqueAndTellsTheServer() {
        int sent = server.size();
        // Scrolling by -1 moves from Gum-Gum Pistol to Shigan.
        assertTrue(scroll(-1));
        assertEquals(sent + 1, server.size());
        assertInstanceOf(KeyChangeTechniqueMessage.class, server.get(sent));
        assertTrue(texts(renderHud()).contains("Shigan"));
    }

    @Test
    void otherScrollsAreLeftAlone() {
        int sent = server.size();
        // Not cycled: a zero delta, any open screen, a required modifier not held, the unknown
        // META included, and cycling turned off.
        assertFalse(scroll(0));
        mc.m_91152_(new ModernHudConfigScreen());
        assertFalse(scroll(1));
        mc.m_91152_(null);
        for (String modifier : List.of("SHIFT", "CTRL", "ALT", "META")) {
            SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.set(modifier);
            assertFalse(scroll(1), modifier);
        }
        SeldaTiaConfig.SCROLL_CYCLE_MODIFIER.set("NONE");
        SeldaTiaConfig.ENABLE_SCROLL_WHEEL_CYCLING.set(false);
        assertFalse(scroll(1));
        assertEquals(sent, server.size());
        assertTrue(texts(renderHud()).contains("Gum-Gum Pistol"));
    }
}
