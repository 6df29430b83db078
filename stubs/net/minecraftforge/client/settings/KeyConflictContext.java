package net.minecraftforge.client.settings;

/**
 * Stand-in for Forge's KeyConflictContext: IN_GAME mappings work only while no screen is open.
 */
public enum KeyConflictContext {
    /**
     * Only IN_GAME here; Forge also has UNIVERSAL and GUI.
     */
    IN_GAME
}
