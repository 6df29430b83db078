package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Forge's RegisterKeyMappingsEvent: a mapping registered here is kept with the
 * game's key options, and only then counts presses.
 */
public class RegisterKeyMappingsEvent extends Event {

    public void register(KeyMapping mapping) {
        if (!KeyMapping.REGISTERED.contains(mapping)) {
            KeyMapping.REGISTERED.add(mapping);
        }
    }
}
