package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Entity with Forge's capabilities: each capability
 * is attached to the entity the first time it is asked for, and stays with it.
 */
public class Entity {

    private final Map<Capability<?>, Object> capabilities = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return LazyOptional.of((T) capabilities.computeIfAbsent(capability, Capability::attach));
    }
}
