package net.minecraftforge.eventbus.api;

/**
 * Stand-in for Forge's Event: what a listener receives, which it may cancel.
 */
public class Event {

    private boolean canceled;

    public void setCanceled(boolean canceled) {
        // Any event can be cancelled here; Forge throws for one not marked cancelable.
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
