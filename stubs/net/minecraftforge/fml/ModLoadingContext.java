package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Stand-in for Forge's ModLoadingContext. A registered config is opened at once, as
 * config/&lt;file name&gt; under the game folder: the system property game.dir, target/run by
 * default.
 */
public class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // This loads at once; Forge loads it later, during mod loading.
        spec.load(Path.of(System.getProperty("game.dir", "target/run"), "config", fileName));
    }
}
