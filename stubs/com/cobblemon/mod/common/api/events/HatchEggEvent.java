// Stand-in for Cobblemon: fired when a player's egg hatches.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.server.level.ServerPlayer;

public class HatchEggEvent {
    public record Post(ServerPlayer getPlayer, Pokemon getPokemon) {
    }
}
