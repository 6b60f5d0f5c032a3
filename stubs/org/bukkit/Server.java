// Stand-in for the Bukkit API's Server: a plain in-memory Minecraft server (no physics, AI or network) that loads the plug-in of plugin.yml and hands it events and commands.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.EntityStandIn;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Map<String, World> worlds = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final ConsoleCommandSender console =
            EntityStandIn.create(ConsoleCommandSender.class, "Name", "CONSOLE", "Op", true);

    /** Starts a server; Bukkit.getServer() answers with it from now on. */
    public Server() {
        Bukkit.server = this;
    }

    /** Loads the plug-in that plugin.yml on the class path names, its folder in pluginsFolder, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        Map<String, Map<String, String>> declared =
                (Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of());
        declared.forEach((command, entry) ->
                commands.put(command, new Command(entry.get("usage"), entry.get("permission"), plugin)));
        plugin.onEnable();
        return plugin;
    }

    public String getVersion() { return "stand-in (MC: 1.19.4)"; }

    public PluginManager getPluginManager() { return pluginManager; }

    public ServicesManager getServicesManager() { return servicesManager; }

    /** The world of that name, made when first asked for. */
    public World getWorld(String name) {
        // An unknown name makes a new world here; Bukkit returns null.
        return worlds.computeIfAbsent(name, World::new);
    }

    /** A player who joins at the location. */
    public Player addPlayer(String name, Location location) {
        Player player = EntityStandIn.create(Player.class, "Type", EntityType.PLAYER, "Name", name,
                "World", location.getWorld(), "Location", location);
        players.add(player);
        return player;
    }

    public Player getPlayer(String name) {
        return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
    }

    public boolean addRecipe(ShapedRecipe recipe) {
        return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
    }

    public ShapedRecipe getRecipe(NamespacedKey key) { return recipes.get(key); }

    public BlockData createBlockData(String data) {
        // Any string is accepted and given back unchanged; Bukkit parses it and throws on invalid
        // data.
        return hideUnspecified -> data;
    }

    public ConsoleCommandSender getConsoleSender() { return console; }

    /** Runs a command of plugin.yml: its permission checked, its usage sent when the plug-in returns false. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0]);
        if (command == null) {
            return false;
        }
        if (command.getPermission() != null && !sender.hasPermission(command.getPermission())) {
            sender.sendMessage("You do not have permission to perform this command.");
        } else if (!command.getOwner().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
        return true;
    }
}
