/*
 * Adds a /hatchlog command that shows the calling player their own hatch history. The class is
 * found through EventBusSubscriber, and onRegisterCommands adds the command literal to the
 * dispatcher. When the command runs, the source is resolved to a player, and sendHatchLog asks
 * HatchLogManager for the total, the shiny count, the best IV entry and up to five newest entries.
 * Each item is sent as a separate chat line.
 */
package com.evbero.hatchwatch;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = Hatchwatch.MODID)
public class HatchLogCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                LiteralArgumentBuilder.<CommandSourceStack>literal("hatchlog")
                        .executes(ctx -> {
                            // This call throws when the source is not a player, such as the server
                            // console, so sendHatchLog only ever receives a player.
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            sendHatchLog(player);
                            // Brigadier reads the returned 1 as the command's success count.
                            return 1;
                        })
        );
    }

    private static void sendHatchLog(ServerPlayer player) {
        UUID uuid = player.getUUID();
        // Each query fetches the player's list from HatchLogManager again.
        int total = HatchLogManager.getTotalHatches(uuid);
        int shinies = HatchLogManager.getShinyCount(uuid);
        HatchEntry best = HatchLogManager.getBestIvEntry(uuid);

        player.sendSystemMessage(Component.literal("=== Hatchwatch Log ===").withStyle(ChatFormatting.GOLD));
        player.sendSystemMessage(Component.literal("Total hatches: " + total));
        // The shiny count shows in aqua when there is at least one shiny and in grey for zero.
        player.sendSystemMessage(Component.literal("Shinies hatched: " + shinies)
                .withStyle(shinies > 0 ? ChatFormatting.AQUA : ChatFormatting.GRAY));

        // best is null only for an empty log, so the best-IV line is left out when there are no
        // hatches.
        if (best != null) {
            player.sendSystemMessage(
                    Component.literal("Best IV total: " + best.ivTotal() + "/186 (" + best.speciesName + ")")
                            .withStyle(ChatFormatting.GREEN)
            );
        }

        // With no hatches, the header and counts have already been sent; a notice is printed and
        // the method returns before the recent section.
        if (total == 0) {
            player.sendSystemMessage(Component.literal("No eggs hatched yet!").withStyle(ChatFormatting.GRAY));
            return;
        }

        player.sendSystemMessage(Component.literal("--- Recent Hatches ---").withStyle(ChatFormatting.GOLD));

        // Returns up to five entries, newest first; with three hatches, all three are listed.
        List<HatchEntry> recent = HatchLogManager.getRecent(uuid, 5);
        for (HatchEntry entry : recent) {
            MutableComponent line = Component.literal(entry.speciesName);
            // The shiny marker is a separate aqua component, so the species name keeps its default
            // style.
            if (entry.shiny) {
                line.append(Component.literal(" ✨").withStyle(ChatFormatting.AQUA));
            }
            line.append(Component.literal(" - " + entry.nature + " - IV total: " + entry.ivTotal() + "/186")
                    .withStyle(ChatFormatting.GRAY));
            player.sendSystemMessage(line);
        }
    }
}
