package net.minecraft.resources;

/**
 * Stand-in for the game's (Minecraft 1.20.1) ResourceLocation: a namespace and a path, printed as
 * namespace:path.
 */
public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * There is no character check here; the game throws on invalid names.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
