// Stand-in for Cobblemon: a kind of Pokémon.
package com.cobblemon.mod.common.pokemon;

public record Species(String getName) {
}
