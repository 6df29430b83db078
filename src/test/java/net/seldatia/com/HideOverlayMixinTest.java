/*
 * Ties each HideOverlay mixin listed in the mixin config to the exact rule for when it cancels an
 * overlay render. The mixin names and their package are read from the JSON resource and checked
 * against the table of rules. Each handler is then called by reflection under all 64 combinations
 * of the six config flags.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.seldatia.com.config.SeldaTiaConfig;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class HideOverlayMixinTest extends GameTest {

    private static final List<ForgeConfigSpec.BooleanValue> FLAGS = List.of(SeldaTiaConfig.ENABLE_MODERN_HUD,
            SeldaTiaConfig.SHOW_TEMP_STATUS_HUD, SeldaTiaConfig.SHOW_MOVEMENT_HUD, SeldaTiaConfig.SHOW_DEFENSIVE_HUD,
            SeldaTiaConfig.SHOW_COMBAT_HUD, SeldaTiaConfig.SHOW_ABILITIES_HUD);

    /** When each mixin mutes its overlay, by the flags above in that order. */
    private static final Map<String, Predicate<boolean[]>> MUTES = Map.of(
            "HideOverlay1Mixin", f -> f[0] && (f[1] || f[2]),
            "HideOverlayBackGroundMixin", f -> f[0] && (f[2] || f[3]),
            "HideOverlayDefaultMixin", f -> f[0] && f[4],
            "HideOverlayKeyMixin", f -> f[0] && f[5]);

    @Test
    void eachMixinOfTheConfigCancelsExactlyWhenItsFlagsSay() throws Exception {
        String config;
        try (InputStream in = getClass().getResourceAsStream("/minepiecehud.mixins.json")) {
            config = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([\\w.]+)\"").matcher(config);
        pkg.find();
        List<String> named = new ArrayList<>();
        Matcher client = Pattern.compile("\"(HideOverlay\\w+)\"").matcher(config);
        while (client.find()) {
            named.add(client.group(1));
        }
        // Comparing as sets fails the test if a mixin is added to or removed from the config
        // without a rule here.
        assertEquals(MUTES.keySet(), Set.copyOf(named));

        for (String mixin : named) {
            // Looked up among declared methods, so it may be private; setAccessible allows the
            // call, and invoking with a null target requires it to be static.
            Method handler = Class.forName(pkg.group(1) + "." + mixin)
                    .getDeclaredMethod("hideOverlay", RenderGuiEvent.Pre.class, CallbackInfo.class);
            handler.setAccessible(true);
            // Bit i of the mask sets flag i, so masks 0 to 63 cover every combination; mask 5
            // turns on only ENABLE_MODERN_HUD and SHOW_MOVEMENT_HUD, which the first two rules
            // mute and the last two do not.
            for (int mask = 0; mask < 1 << FLAGS.size(); mask++) {
                boolean[] flags = new boolean[FLAGS.size()];
                for (int i = 0; i < flags.length; i++) {
                    flags[i] = (mask & 1 << i) != 0;
                    FLAGS.get(i).set(flags[i]);
                }
                // Made cancellable so the handler may cancel it; isCancelled then answers whether
                // the overlay was muted.
                CallbackInfo ci = new CallbackInfo("eventHandler", true);
                handler.invoke(null, new RenderGuiEvent.Pre(mc.m_91268_(), null), ci);
                assertEquals(MUTES.get(mixin).test(flags), ci.isCancelled(), mixin + " with flags " + mask);
            }
        }
    }
}
