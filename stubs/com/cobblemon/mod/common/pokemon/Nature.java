// Stand-in for Cobblemon: a Pokémon's nature, named by an id such as cobblemon:adamant.
package com.cobblemon.mod.common.pokemon;

import net.minecraft.resources.ResourceLocation;

public record Nature(ResourceLocation getName) {
}
