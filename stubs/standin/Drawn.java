package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ShaderInstance;

/**
 * Part of the stand-in game, not of the mod: the one record of what was drawn. GuiGraphics and
 * BufferUploader add each draw here in order, with its kind (fill, gradient, text, blit, shape),
 * its text, texture or shape mode, its colour, and its box after the pose, so that the start
 * and the tests can read back what a screen or HUD showed.
 */
public record Drawn(String kind, String what, int color, float x, float y, float x2, float y2) {

    /** Every draw since the last clear, oldest first. */
    public static final List<Drawn> LOG = new ArrayList<>();

    /** The shader colour of RenderSystem as ARGB: the tint of every blit. */
    public static int tint = 0xFFFFFFFF;

    /** The shader and line width of RenderSystem, that the next shape is drawn with. */
    public static ShaderInstance shader;
    public static float lineWidth = 1f;

    @Override
    public String toString() {
        return String.format("%-8s %-44s #%08X at (%.1f, %.1f)-(%.1f, %.1f)", kind, what, color, x, y, x2, y2);
    }
}
