/*
 * Entry point of the mod: its constructor registers the client config spec under a fixed TOML file
 * name and logs a load message. The nested ClientRegistrar listens on the MOD bus, on the client
 * only, and registers the config-screen key mapping when key mappings are collected. MODID and
 * LOGGER are shared by the client classes for event subscription and logging.
 */
package net.seldatia.com;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.seldatia.com.client.Keybinds;
import net.seldatia.com.config.SeldaTiaConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(SeldaTiaMod.MODID)
public class SeldaTiaMod {

    public static final String MODID = "minepiecehud";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public SeldaTiaMod() {

        // Register config
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.CLIENT,
                SeldaTiaConfig.SPEC,
                "minepiecehud-client.toml"
        );

        LOGGER.info("Mine Piece HUD has been loaded and effects are ready!");
    }

    /**
     * This registers the key on the correct(MOD) bus.
     */
    @Mod.EventBusSubscriber(
            modid = MODID,
            value = Dist.CLIENT,
            bus = Mod.EventBusSubscriber.Bus.MOD
    )
    public static class ClientRegistrar {

        @SubscribeEvent
        public static void registerKeybindings(RegisterKeyMappingsEvent event) {
            // Without this call, the K mapping that KeyInputHandler polls is never bound, so the
            // config screen could not be opened by key.
            event.register(Keybinds.OPEN_CONFIG_GUI_KEY);
        }
    }
}
