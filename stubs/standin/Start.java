package standin;

import net.mcreator.minepiece.network.MinepieceModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.seldatia.com.SeldaTiaMod;
import net.seldatia.com.client.KeyInputHandler;
import net.seldatia.com.client.ModernHudRenderer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.lwjgl.glfw.GLFW;

/**
 * The example start, part of the stand-in game and not of the mod. It plays the game's part and no
 * more: it opens the client with a local player whose upstream-mod state it sets, loads the mod as
 * Forge would, draws one frame of the HUD, then presses K and shows the screen that opened.
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = new LocalPlayer();
        MinepieceModVariables.PlayerVariables vars = MinepieceModVariables.of(player);
        vars.Techniques.add(new MinepieceModVariables.Technique("Gum-Gum Pistol", "devil_fruit", 30));
        vars.Techniques.add(new MinepieceModVariables.Technique("Shigan", "physical", 15));
        vars.PlayerEnergy = 150;
        vars.PlayerEnergyMAX = 200;
        vars.Bounty = 30_000_000;
        vars.CanFly = true;
        vars.FlyTime = 12;
        minecraft.f_91074_ = player;

        new SeldaTiaMod();
        Path config = Path.of(System.getProperty("game.dir", "target/run"), "config", "minepiecehud-client.toml");
        System.out.println("config written: " + config + " (" + Files.size(config) + " bytes)");
        SeldaTiaMod.ClientRegistrar.registerKeybindings(new RegisterKeyMappingsEvent());
        System.out.println("key mappings registered: " + KeyMapping.REGISTERED.size());

        ModernHudRenderer.onRenderHud(new RenderGuiEvent.Pre(minecraft.m_91268_(), new GuiGraphics()));
        System.out.println("HUD drawn:");
        for (Drawn drawn : Drawn.LOG) {
            if (!drawn.kind().equals("shape") && !drawn.kind().equals("fill")) {
                System.out.println("  " + drawn);
            }
        }

        KeyMapping.press(GLFW.GLFW_KEY_K);
        KeyInputHandler.onKeyInput(new InputEvent.Key());
        System.out.println("screen opened: " + minecraft.f_91080_.getClass().getSimpleName());
        for (AbstractWidget widget : minecraft.f_91080_.children()) {
            System.out.println("  " + widget.m_6035_().getString());
        }
    }
}
