/*
 * Loads the mod once through HatchwatchExample and checks what it sends to a Player that records
 * its chat: the two-line hatch notice and its IV colours, the /hatchlog summary and recent list,
 * the config screen and the client setup log. Each test gets a new Player with a random UUID, so
 * entries from one test stay out of another's per-player log.
 */
import static net.minecraft.ChatFormatting.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evbero.hatchwatch.HatchEntry;
import com.evbero.hatchwatch.HatchLogManager;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

/** Loads the mod as the example does, once: the hatch event and the log are static. */
class HatchwatchTest {
    final Player player = new Player();

    static class Player extends ServerPlayer {
        final List<Component> sent = new ArrayList<>();
        Player() { super("Tester", UUID.randomUUID()); }
        @Override public void sendSystemMessage(Component message) { sent.add(message); }
        List<String> texts() { return sent.stream().map(Component::getString).toList(); }
        ChatFormatting colour(int line) { return ((MutableComponent) sent.get(line)).getStyle(); }
    }

    @BeforeAll
    static void load() {
        HatchwatchExample.load("Alex");
    }

    @Test
    void oneWatcherSendsTwoLinesAHatch() {
        HatchwatchExample.hatch(player, "Riolu", false, "jolly", 1, 2, 3, 4, 5, 6);
        // Exactly two lines, the notice and the IV line; a second subscription of the hatch
        // handler would double them.
        assertEquals(2, player.sent.size());
        assertEquals("🥚 Your egg just hatched into a Riolu! (Nature: Jolly)", player.texts().get(0));
    }

    @Test
    void hatchNoticeNamesTheShinyAndColoursIvsByBand() {
        HatchwatchExample.hatch(player, "Eevee", true, "adamant", 26, 25, 16, 15, 31, 0);
        assertEquals("🥚 Your egg just hatched into a ✨ SHINY ✨ Eevee! (Nature: Adamant)", player.texts().get(0));
        assertEquals("IVs - HP: 26 | Atk: 25 | Def: 16 | SpA: 15 | SpD: 31 | Spe: 0", player.texts().get(1));
        List<Component> parts = ((MutableComponent) player.sent.get(1)).getSiblings();
        List<ChatFormatting> colours = List.of(GREEN, YELLOW, YELLOW, RED, GREEN, RED);
        // Values sit at even sibling indexes with separators between; 31 and 26 are green, 25 and
        // 16 yellow, 15 and 0 red.
        for (int i = 0; i < 6; i++) assertEquals(colours.get(i), ((MutableComponent) parts.get(2 * i)).getStyle());
        HatchEntry entry = HatchLogManager.getEntries(player.getUUID()).get(0);
        // ivTotal is 26+25+16+15+31+0 = 113.
        assertEquals(List.of("Eevee", true, "Adamant", 113), List.of(entry.speciesName, entry.shiny, entry.nature, entry.ivTotal()));
    }

    @Test
    void hatchlogGivesOnlyTheSummaryOnAnEmptyLogAndAnErrorToTheConsole() throws CommandSyntaxException {
        HatchwatchExample.dispatcher.execute("hatchlog", new CommandSourceStack(player));
        assertEquals(List.of("=== Hatchwatch Log ===", "Total hatches: 0", "Shinies hatched: 0", "No eggs hatched yet!"), player.texts());
        // The shiny count, the third line, is grey at zero shinies; with one shiny it is aqua.
        assertEquals(GRAY, player.colour(2));
        player.sent.clear();
        // The console source throws before any message is sent.
        assertThrows(CommandSyntaxException.class, () -> HatchwatchExample.dispatcher.execute("hatchlog", new CommandSourceStack(null)));
        assertEquals(List.of(), player.sent);
    }

    @Test
    void hatchlogShowsTotalsTheFirstBestAndFiveNewest() throws CommandSyntaxException {
        int[] iv = {10, 25, 25, 5, 5, 5};
        // Totals run 60, 150, 150, 30, 30, 30 for P0 to P5; P1 stays best over its tie P2, and P0
        // falls out of the five newest, which are listed newest first; 186 is six times 31.
        for (int i = 0; i < 6; i++) HatchwatchExample.hatch(player, "P" + i, i == 1, "calm", iv[i], iv[i], iv[i], iv[i], iv[i], iv[i]);
        player.sent.clear();
        HatchwatchExample.dispatcher.execute("hatchlog", new CommandSourceStack(player));
        assertEquals(List.of("=== Hatchwatch Log ===", "Total hatches: 6", "Shinies hatched: 1", "Best IV total: 150/186 (P1)",
                "--- Recent Hatches ---", "P5 - Calm - IV total: 30/186", "P4 - Calm - IV total: 30/186",
                "P3 - Calm - IV total: 30/186", "P2 - Calm - IV total: 150/186", "P1 ✨ - Calm - IV total: 150/186"), player.texts());
        assertEquals(AQUA, player.colour(2));
    }

    @Test
    void clientRegistersItsConfigScreenAndLogsTheUserOnSetup() {
        ModContainer container = HatchwatchExample.container;
        Screen screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        assertSame(container, ((ConfigurationScreen) screen).mod);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The setup log is expected on standard error; finally restores it even if the post
        // throws.
        System.setErr(new PrintStream(log, true));
        try {
            // Posts client setup a second time on the shared mod bus, so the handler runs again
            // with the user "Alex" from load.
            HatchwatchExample.modBus.post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("MINECRAFT NAME >> Alex"), log.toString());
    }

    @Test
    void anUnknownPlayersEntriesAreNotStored() {
        HatchLogManager.getEntries(player.getUUID()).add(new HatchEntry("Mew", false, "Calm", 0, 0, 0, 0, 0, 0, 0));
        // Adding to the list returned for a player with no hatches must not store an entry.
        assertEquals(0, HatchLogManager.getTotalHatches(player.getUUID()));
    }
}
