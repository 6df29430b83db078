package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;

/**
 * Stand-in for Forge's Capability. The factory plays the part of the provider that a mod attaches
 * to each entity through Forge's attach event.
 */
public class Capability<T> {

    private final Supplier<T> factory;

    public Capability(Supplier<T> factory) {
        this.factory = factory;
    }

    /** Makes the instance that an entity carries. */
    public T attach() {
        return factory.get();
    }
}
