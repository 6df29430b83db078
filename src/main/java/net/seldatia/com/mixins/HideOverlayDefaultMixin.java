/*
 * Cancels OverlayDefaultOverlay's render handler at its start when both the modern HUD master
 * toggle and the combat HUD layer are on, so the upstream overlay draws nothing for that event.
 */
package net.seldatia.com.mixins;

import net.mcreator.minepiece.client.screens.OverlayDefaultOverlay;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.seldatia.com.config.SeldaTiaConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mutes MCreator's OverlayDefaultOverlay when the modern HUD is enabled
 * and SHOW_COMBAT_HUD is on.
 */
@Mixin(value = OverlayDefaultOverlay.class, remap = false)
public class HideOverlayDefaultMixin {

    @Inject(method = "eventHandler", at = @At("HEAD"), cancellable = true)
    private static void hideOverlay(RenderGuiEvent.Pre event, CallbackInfo ci) {
        // The master toggle is checked first, so turning it off lets the upstream overlay draw
        // whatever the combat setting is.
        if (!SeldaTiaConfig.ENABLE_MODERN_HUD.get()) return;
        if (SeldaTiaConfig.SHOW_COMBAT_HUD.get()) {
            ci.cancel();
        }
    }
}
