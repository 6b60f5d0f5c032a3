// Stand-in for the YAML config library's Config (de.leonhard.storage), on SnakeYAML: one YAML file in a folder, dotted keys, defaults written when missing, saved on every change.
package de.leonhard.storage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class Config {
    private final File file;
    private final Map<String, Object> data;
    private final Yaml yaml;

    public Config(String name, String path) {
        this(name, path, null);
    }

    /** The file name.yml in the folder path, created from defaults (a bundled resource) when absent. */
    public Config(String name, String path, InputStream defaults) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setDereferenceAliases(true);
        yaml = new Yaml(options);
        file = new File(path, name + ".yml");
        try {
            if (!file.exists()) {
                Files.createDirectories(file.getParentFile().toPath());
                if (defaults == null) {
                    Files.writeString(file.toPath(), "");
                } else {
                    Files.copy(defaults, file.toPath());
                }
            }
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                Map<String, Object> loaded = yaml.load(in);
                data = loaded == null ? new LinkedHashMap<>() : loaded;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The value at a dotted key such as "ZOMBIE.catch-chance", or null. */
    public Object get(String key) {
        Object value = data;
        for (String part : key.split("\\.")) {
            if (!(value instanceof Map<?, ?> section)) {
                return null;
            }
            value = section.get(part);
        }
        return value;
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    /**
     * The value at key, read as the default's type (a stored "50" with the default 25.0 gives 50.0);
     * when the key is missing, the default is written and returned.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOrSetDefault(String key, T def) {
        Object value = get(key);
        if (value == null) {
            set(key, def);
            return def;
        }
        String text = value.toString();
        Object typed = def instanceof Double ? Double.valueOf(text)
                : def instanceof Float ? Float.valueOf(text)
                : def instanceof Integer ? Integer.valueOf(text)
                : def instanceof Boolean ? Boolean.valueOf(text)
                : def instanceof String ? text
                : value;
        return (T) typed;
    }

    /** Sets the value at a dotted key, making the sections on the way, and saves the file. */
    @SuppressWarnings("unchecked")
    public void set(String key, Object value) {
        String[] parts = key.split("\\.");
        Map<String, Object> section = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                section.put(parts[i], next);
            }
            section = (Map<String, Object>) next;
        }
        section.put(parts[parts.length - 1], value);
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            yaml.dump(data, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The top-level keys and their values. */
    public Map<String, Object> getData() { return data; }

    public File getFile() { return file; }
}
