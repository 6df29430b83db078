package net.minecraftforge.eventbus.api;

/**
 * Stand-in for Forge's EventPriority: the order listeners of one event run in.
 */
public enum EventPriority {
    /**
     * Only two here; Forge also has HIGH, LOW and LOWEST.
     */
    HIGHEST,
    NORMAL
}
