// Stand-in for Minecraft: a namespaced id such as cobblemon:adamant.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
}
