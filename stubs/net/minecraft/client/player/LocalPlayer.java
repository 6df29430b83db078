package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for the game's (Minecraft 1.20.1) LocalPlayer: the player of this client.
 */
public class LocalPlayer extends Player {
}
