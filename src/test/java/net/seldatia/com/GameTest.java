package net.seldatia.com;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.seldatia.com.client.ModernHudRenderer;

import org.junit.jupiter.api.BeforeEach;

import standin.Drawn;

/**
 * Starts each test as the game would: a new config file written by the mod's loading, a new
 * player in game, and no screen open.
 */
abstract class GameTest {

    /**
     * The file sits under the directory in the game.dir system property, which the test run must
     * set.
     */
    static final Path CONFIG = Path.of(System.getProperty("game.dir"), "config", "minepiecehud-client.toml");

    Minecraft mc;
    MinepieceModVariables.PlayerVariables vars;

    @BeforeEach
    void startGame() throws IOException {
        // Deleting the file first makes the new mod write it again with defaults, so a value saved
        // in one test never reaches the next one through saved().
        Files.deleteIfExists(CONFIG);
        new SeldaTiaMod();
        mc = Minecraft.m_91087_();
        mc.m_91152_(null);
        mc.f_91074_ = new LocalPlayer();
        vars = MinepieceModVariables.of(mc.f_91074_);
        // Drawn.LOG collects every draw call, so it is cleared before each frame to hold that
        // frame alone.
        Drawn.LOG.clear();
    }

    void giveTechnique(String name, String kind, int cost) {
        vars.Techniques.add(new MinepieceModVariables.Technique(name, kind, cost));
    }

    /** Draws one in-game frame and answers what was drawn. */
    List<Drawn> renderHud() {
        Drawn.LOG.clear();
        ModernHudRenderer.onRenderHud(new RenderGuiEvent.Pre(mc.m_91268_(), new GuiGraphics()));
        // Returns a copy because the next renderHud clears LOG.
        return List.copyOf(Drawn.LOG);
    }

    static List<String> texts(List<Drawn> drawn) {
        return drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::what).toList();
    }

    /** The first draw of a texture or text that contains the part. */
    static Drawn first(List<Drawn> drawn, String part) {
        // Fails with the part named instead of answering null. The match is by substring, and the
        // earliest draw wins.
        return drawn.stream().filter(d -> d.what().contains(part)).findFirst().orElseThrow(() -> new AssertionError(part + " not drawn"));
    }

    /** The widget of the open screen whose label starts so. */
    AbstractWidget widget(String label) {
        // Matching by prefix lets callers name a toggle or cycle button without its current value.
        return mc.f_91080_.children().stream().filter(w -> w.m_6035_().getString().startsWith(label))
                .findFirst().orElseThrow(() -> new AssertionError("no widget " + label));
    }

    /** The widget, once the open screen is scrolled until it shows, as a user would. */
    AbstractWidget shown(String label) {
        // Scrolls one notch at a time. A widget above y 55 gets +1 and any other gets -1. It stops
        // after 100 notches so the loop ends, and the widget is returned as it is.
        for (int notch = 0; !widget(label).f_93624_ && notch < 100; notch++) {
            mc.f_91080_.m_6050_(0, 0, widget(label).m_252907_() < 55 ? 1 : -1);
        }
        return widget(label);
    }

    void click(String label) {
        AbstractWidget w = shown(label);
        // Presses button 0 at the widget's centre.
        mc.f_91080_.m_6375_(w.m_252754_() + w.m_5711_() / 2.0, w.m_252907_() + w.m_93694_() / 2.0, 0);
    }

    /** A setting as the file on disk holds it, under "Modern One Piece HUD Settings". */
    static Object saved(String... path) {
        try (CommentedFileConfig file = CommentedFileConfig.of(CONFIG)) {
            file.load();
            List<String> full = new ArrayList<>(List.of("Modern One Piece HUD Settings"));
            full.addAll(List.of(path));
            return file.get(full);
        }
    }
}
