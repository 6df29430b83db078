package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge's SimpleChannel and the game server beyond it: a message sent to the server
 * is kept, in order, so that a run can show what was sent.
 */
public class SimpleChannel {

    /** The messages the server has received. */
    public final List<Object> received = new ArrayList<>();

    /**
     * Only records; Forge encodes and sends the packet.
     */
    public <M> void sendToServer(M message) {
        received.add(message);
    }
}
