package net.minecraftforge.api.distmarker;

/**
 * Stand-in for Forge's Dist: the side the code runs on.
 */
public enum Dist {
    /**
     * Only the client side here; Forge also has DEDICATED_SERVER.
     */
    CLIENT
}
