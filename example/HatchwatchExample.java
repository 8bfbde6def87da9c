// Start: does the part of NeoForge's loader, Cobblemon and the server, then runs every job of the mod.
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.HatchEggEvent;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.IVs;
import com.cobblemon.mod.common.pokemon.Nature;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.evbero.hatchwatch.HatchLogCommand;
import com.evbero.hatchwatch.Hatchwatch;
import com.evbero.hatchwatch.HatchwatchClient;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class HatchwatchExample {
    public static void main(String[] args) throws CommandSyntaxException {
        String name = args.length > 0 ? args[0] : "Dev";
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        new Minecraft(new User(name));
        ModContainer container = new ModContainer(Hatchwatch.MODID);
        new Hatchwatch(modBus, container);
        new HatchwatchClient(container);
        modBus.register(HatchwatchClient.class);
        gameBus.register(HatchLogCommand.class);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        gameBus.post(new RegisterCommandsEvent(dispatcher));

        ConfigurationScreen screen = (ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class)
                .orElseThrow().createScreen(container, null);
        System.out.println("Config screen: " + screen.getClass().getSimpleName() + " for " + screen.mod.getModId());

        ServerPlayer player = new ServerPlayer(name, UUID.randomUUID());
        CommandSourceStack source = new CommandSourceStack(player);
        dispatcher.execute("hatchlog", source);
        hatch(player, "Eevee", false, "adamant", 31, 30, 26, 28, 29, 31);
        hatch(player, "Ralts", true, "timid", 20, 25, 16, 31, 22, 19);
        hatch(player, "Riolu", false, "jolly", 3, 15, 0, 26, 7, 12);
        dispatcher.execute("hatchlog", source);
        try {
            dispatcher.execute("hatchlog", new CommandSourceStack(null));
        } catch (CommandSyntaxException e) {
            System.out.println("Console ran /hatchlog: " + e.getMessage());
        }
    }

    /** Does Cobblemon's part: an egg hatches for the player, IVs in the order of Stats. */
    static void hatch(ServerPlayer player, String species, boolean shiny, String nature, int... values) {
        IVs ivs = new IVs();
        for (Stats stat : Stats.values()) ivs.set(stat, values[stat.ordinal()]);
        Nature natureId = new Nature(new ResourceLocation("cobblemon", nature));
        CobblemonEvents.HATCH_EGG_POST.emit(new HatchEggEvent.Post(player, new Pokemon(new Species(species), shiny, natureId, ivs)));
    }
}
