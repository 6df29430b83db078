/*
 * Stops OverlayBackGroundOverlay's render handler before it draws whenever the modern HUD master
 * toggle is on and either the movement or defensive HUD layer is enabled; with the master toggle
 * off, the upstream draw is left alone.
 */
package net.seldatia.com.mixins;

import net.mcreator.minepiece.client.screens.OverlayBackGroundOverlay;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.seldatia.com.config.SeldaTiaConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = OverlayBackGroundOverlay.class, remap = false)
public class HideOverlayBackGroundMixin {

    @Inject(method = "eventHandler", at = @At("HEAD"), cancellable = true)
    private static void hideOverlay(RenderGuiEvent.Pre event, CallbackInfo ci) {
        if (!SeldaTiaConfig.ENABLE_MODERN_HUD.get()) return;
        // Either layer alone is enough to cancel the draw.
        if (SeldaTiaConfig.SHOW_MOVEMENT_HUD.get()
                || SeldaTiaConfig.SHOW_DEFENSIVE_HUD.get()) {
            ci.cancel();
        }
    }
}
