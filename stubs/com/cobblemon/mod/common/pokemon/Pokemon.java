// Stand-in for Cobblemon: one Pokémon, as the host hatches it.
package com.cobblemon.mod.common.pokemon;

public record Pokemon(Species getSpecies, boolean getShiny, Nature getNature, IVs getIvs) {
}
