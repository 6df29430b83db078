package net.mcreator.minepiece;

import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Stand-in for the upstream mod's main class: only its network channel to the server.
 */
public class MinepieceMod {

    public static final SimpleChannel PACKET_HANDLER = new SimpleChannel();
}
