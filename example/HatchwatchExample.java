// Start: does the part of NeoForge's loader, Cobblemon and the server, then runs every job of the mod.
import com.cobblemon.mod.common.api.events.*;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.*;
import com.evbero.hatchwatch.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import net.minecraft.client.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class HatchwatchExample {
    /**
     * Static, like container and dispatcher, so HatchwatchTest can post FMLClientSetupEvent again
     * and read the config screen.
     */
    static final IEventBus modBus = BusBuilder.builder().build();
    static final ModContainer container = new ModContainer(Hatchwatch.MODID);
    /**
     * Filled by HatchLogCommand in load; the stub matches whole input, so callers pass the bare
     * literal "hatchlog".
     */
    static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** Does the loader's and the server's part for a client whose user has the given name. */
    static void load(String name) {
        IEventBus gameBus = BusBuilder.builder().build();
        // Made before the setup events because its constructor sets the instance getInstance()
        // returns when client setup logs the user's name.
        new Minecraft(new User(name));
        new Hatchwatch(modBus, container);
        new HatchwatchClient(container);
        modBus.register(HatchwatchClient.class);
        gameBus.register(HatchLogCommand.class);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        gameBus.post(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws CommandSyntaxException {
        String name = args.length > 0 ? args[0] : "Dev";
        load(name);

        // Fails with NoSuchElementException unless the mod registered an IConfigScreenFactory on
        // the container; null is passed as the mod-list screen.
        ConfigurationScreen screen = (ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class)
                .orElseThrow().createScreen(container, null);
        System.out.println("Config screen: " + screen.getClass().getSimpleName() + " for " + screen.mod.getModId());

        ServerPlayer player = new ServerPlayer(name, UUID.randomUUID());
        CommandSourceStack source = new CommandSourceStack(player);
        // Before any hatch, so this first /hatchlog shows the empty-log summary.
        dispatcher.execute("hatchlog", source);
        // Six IVs per call in Stats order (HP, Attack, Defence, Sp. Atk, Sp. Def, Speed); Eevee's
        // total is 31+30+26+28+29+31 = 175.
        hatch(player, "Eevee", false, "adamant", 31, 30, 26, 28, 29, 31);
        hatch(player, "Ralts", true, "timid", 20, 25, 16, 31, 22, 19);
        hatch(player, "Riolu", false, "jolly", 3, 15, 0, 26, 7, 12);
        dispatcher.execute("hatchlog", source);
        try {
            // A console source has no player, so getPlayerOrException throws and main prints the
            // message instead of ending.
            dispatcher.execute("hatchlog", new CommandSourceStack(null));
        } catch (CommandSyntaxException e) {
            System.out.println("Console ran /hatchlog: " + e.getMessage());
        }
    }

    /** Does Cobblemon's part: an egg hatches for the player, IVs in the order of Stats. */
    static void hatch(ServerPlayer player, String species, boolean shiny, String nature, int... values) {
        IVs ivs = new IVs();
        // values[ordinal] needs at least six values, else ArrayIndexOutOfBoundsException.
        for (Stats stat : Stats.values()) ivs.set(stat, values[stat.ordinal()]);
        Nature natureId = new Nature(new ResourceLocation("cobblemon", nature));
        // emit calls each subscriber in turn before returning, so the notice and log entry exist
        // once hatch returns.
        CobblemonEvents.HATCH_EGG_POST.emit(new HatchEggEvent.Post(player, new Pokemon(new Species(species), shiny, natureId, ivs)));
    }
}
