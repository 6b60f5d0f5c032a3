package fyi.sugar.mobstoeggs;

import de.leonhard.storage.Config;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's three YAML files in its data folder: the config, the language file (first written
 * from the bundled language.yml) and the entity file with a section per mob.
 */
public class ConfigManager {
    private final Config config;
    private final Config language;
    private final Config entities;

    public ConfigManager(JavaPlugin plugin) {
        String folder = plugin.getDataFolder().getPath();
        config = new Config("config", folder);
        // Only the language file starts from the bundled resource. The other two are filled as
        // each value is first read with its default.
        language = new Config("language", folder, plugin.getResource("language.yml"));
        entities = new Config("entities", folder);
    }

    public Config getConfig() {
        return config;
    }

    public Config getLanguage() {
        return language;
    }

    public Config getEntities() {
        return entities;
    }
}
