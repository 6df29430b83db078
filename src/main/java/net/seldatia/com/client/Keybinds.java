package net.seldatia.com.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

/**
 * The mapping must also be registered on the MOD bus in SeldaTiaMod, or it stays inert.
 */
public class Keybinds {

    // Define the category and name keys for translation
    public static final String KEY_CATEGORY_MODERN_ONE_PIECE = "key.category.minepiecehud.modern_one_piece";
    /**
     * Translation keys use the mod id, so they have to match the lang file entries.
     */
    public static final String KEY_OPEN_CONFIG_GUI = "key.minepiecehud.open_config_gui";

    // Define the Key Mapping
    public static final KeyMapping OPEN_CONFIG_GUI_KEY = new KeyMapping(KEY_OPEN_CONFIG_GUI, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_K, KEY_CATEGORY_MODERN_ONE_PIECE);
}
