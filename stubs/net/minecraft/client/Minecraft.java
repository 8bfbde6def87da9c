// Stand-in for Minecraft's client: the running game, created once by the host, and its user.
package net.minecraft.client;

public record Minecraft(User getUser) {
    private static Minecraft instance;

    public Minecraft {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }
}
