package net.seldatia.com.mixins;

import net.mcreator.minepiece.client.screens.Overlay1Overlay;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.seldatia.com.config.SeldaTiaConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mutes the MCreator Overlay1Overlay when the modern HUD is enabled and
 * either of these layers is turned on:
 *
 *  - {@link SeldaTiaConfig#SHOW_TEMP_STATUS_HUD}
 *  - {@link SeldaTiaConfig#SHOW_MOVEMENT_HUD}
 *
 * The master {@link SeldaTiaConfig#ENABLE_MODERN_HUD} must be true
 * for anything to be muted.
 *
 * Only the upstream draw is suppressed; nothing else about the upstream
 * overlay is changed.
 */
@Mixin(value = Overlay1Overlay.class, remap = false)
public class HideOverlay1Mixin {

    /**
     * Inject at HEAD so the upstream draw is cancelled before it runs.
     */
    @Inject(method = "eventHandler", at = @At("HEAD"), cancellable = true)
    private static void hideOverlay(RenderGuiEvent.Pre event, CallbackInfo ci) {
        // Master guard: never mute unless the modern HUD is enabled.
        if (!SeldaTiaConfig.ENABLE_MODERN_HUD.get()) return;

        // The two flags are read separately, so each layer can mute this overlay on its own. Both
        // are re-read on every render event, so a config change takes effect on the next frame.
        boolean tempStatusShown = SeldaTiaConfig.SHOW_TEMP_STATUS_HUD.get();
        boolean movementShown   = SeldaTiaConfig.SHOW_MOVEMENT_HUD.get();
        // Cancelling at HEAD skips the whole upstream handler. The event itself is left alone, so
        // other listeners still draw.
        if (tempStatusShown || movementShown) {
            ci.cancel();
        }
    }
}
