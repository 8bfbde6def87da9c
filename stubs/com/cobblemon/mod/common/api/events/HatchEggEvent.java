// Stand-in for Cobblemon: fired when a player's egg hatches.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.server.level.ServerPlayer;

public class HatchEggEvent {
    /** Emitted after the egg has hatched, with the Pokémon that came out. */
    public record Post(ServerPlayer getPlayer, Pokemon getPokemon) {
    }
}
