package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Player.
 */
public class Player extends Entity {
}
