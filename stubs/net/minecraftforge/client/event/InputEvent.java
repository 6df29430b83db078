package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Forge's InputEvent: a key or a scroll of the mouse wheel.
 */
public class InputEvent extends Event {

    /** A key was pressed or released. */
    public static class Key extends InputEvent {
    }

    /** The mouse wheel was scrolled by a delta; positive is up. */
    public static class MouseScrollingEvent extends InputEvent {

        private final double scrollDelta;

        public MouseScrollingEvent(double scrollDelta) {
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() {
            return scrollDelta;
        }
    }
}
