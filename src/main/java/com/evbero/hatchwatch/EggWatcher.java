/*
 * Tells each player about every egg they hatch and records it. The constructor subscribes a
 * listener to Cobblemon's post-hatch event. For each hatch, the listener reads the species name,
 * shiny flag, nature and six IVs from the hatched Pokemon. It then sends the player a summary line
 * and a colour-coded IV line. Finally it stores a HatchEntry in HatchLogManager under the player's
 * UUID, which is where HatchLogCommand later reads it.
 */
package com.evbero.hatchwatch;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.IVs;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

public class EggWatcher {

    /**
     * Building the object is what registers the listener; none of the body below runs until a
     * hatch event fires.
     */
    public EggWatcher() {
        CobblemonEvents.HATCH_EGG_POST.subscribe(event -> {
            ServerPlayer player = event.getPlayer();
            Pokemon hatched = event.getPokemon();

            String pokemonName = hatched.getSpecies().getName();
            boolean isShiny = hatched.getShiny();
            String nature = hatched.getNature().getName().getPath();
            // The nature comes from the identifier's path with its first letter uppercased, so
            // "adamant" becomes "Adamant". This capitalised form is both shown in chat and stored
            // in the entry.
            nature = nature.substring(0, 1).toUpperCase() + nature.substring(1);

            IVs ivs = hatched.getIvs();
            int hp = ivs.get(Stats.HP);
            int atk = ivs.get(Stats.ATTACK);
            int def = ivs.get(Stats.DEFENCE);
            int spA = ivs.get(Stats.SPECIAL_ATTACK);
            int spD = ivs.get(Stats.SPECIAL_DEFENCE);
            int spe = ivs.get(Stats.SPEED);

            // The summary is plain text. A shiny hatch inserts the sparkle marker just before the
            // species name.
            StringBuilder message = new StringBuilder();
            message.append("🥚 Your egg just hatched into a ");
            if (isShiny) message.append("✨ SHINY ✨ ");
            message.append(pokemonName);
            message.append("! (Nature: ").append(nature).append(")");

            player.sendSystemMessage(Component.literal(message.toString()));

            // Each stat gets its own colour from ivStat, and the pieces are joined with " | " into
            // one chat component.
            MutableComponent ivLine = Component.literal("IVs - ");
            ivLine.append(ivStat("HP", hp));
            ivLine.append(Component.literal(" | "));
            ivLine.append(ivStat("Atk", atk));
            ivLine.append(Component.literal(" | "));
            ivLine.append(ivStat("Def", def));
            ivLine.append(Component.literal(" | "));
            ivLine.append(ivStat("SpA", spA));
            ivLine.append(Component.literal(" | "));
            ivLine.append(ivStat("SpD", spD));
            ivLine.append(Component.literal(" | "));
            ivLine.append(ivStat("Spe", spe));

            player.sendSystemMessage(ivLine);

            // The time is taken in epoch milliseconds once the messages are sent. Entries are
            // appended as hatches arrive, so the stored list stays in hatch order.
            HatchEntry entry = new HatchEntry(pokemonName, isShiny, nature, hp, atk, def, spA, spD, spe, System.currentTimeMillis());
            HatchLogManager.addEntry(player.getUUID(), entry);
        });
    }

    /**
     * Picks a colour by value band: 26 and above is green, 16 to 25 is yellow, and below 16 is
     * red. For example, ("Atk", 20) gives a yellow "Atk: 20".
     */
    private static MutableComponent ivStat(String label, int value) {
        ChatFormatting color;
        if (value >= 26) {
            color = ChatFormatting.GREEN;
        } else if (value >= 16) {
            color = ChatFormatting.YELLOW;
        } else {
            color = ChatFormatting.RED;
        }
        return Component.literal(label + ": " + value).withStyle(color);
    }
}
