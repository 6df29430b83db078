package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.KeyConflictContext;

/**
 * Stand-in for the game's (Minecraft 1.20.1) KeyMapping, with Forge's constructor. Only a
 * registered mapping counts presses of its key, and an in-game mapping only while no screen is
 * open.
 */
public class KeyMapping {

    /** The mappings registered with the game's key options. */
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();

    private final KeyConflictContext context;
    private final int key;
    private int clicks;

    /**
     * Name, type and category are ignored here; the game's KeyMapping keeps them.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.context = context;
        this.key = key;
    }

    /** The game's keyboard: a press of a key reaches every registered mapping on it. */
    public static void press(int key) {
        boolean inGame = Minecraft.m_91087_().f_91080_ == null;
        for (KeyMapping mapping : REGISTERED) {
            if (mapping.key == key && (inGame || mapping.context != KeyConflictContext.IN_GAME)) {
                mapping.clicks++;
            }
        }
    }

    /** Answers true once for each press. */
    public boolean m_90859_() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }
}
