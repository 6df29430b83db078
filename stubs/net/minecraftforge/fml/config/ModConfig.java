package net.minecraftforge.fml.config;

/**
 * Stand-in for Forge's ModConfig: the kind of a mod's config file.
 */
public class ModConfig {

    /**
     * Unlike Forge, no COMMON or SERVER types.
     */
    public enum Type {
        CLIENT
    }
}
