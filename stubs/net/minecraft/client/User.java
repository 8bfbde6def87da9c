// Stand-in for Minecraft's client: the signed-in user, here named by the host.
package net.minecraft.client;

public record User(String getName) {
}
