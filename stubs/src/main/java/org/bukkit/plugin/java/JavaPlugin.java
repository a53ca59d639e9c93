// Stand-in for the Bukkit server API: a plug-in's main class, with the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static Map<String, Object> description;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    protected JavaPlugin() {
        Object declared = description().get("commands");
        if (declared instanceof Map<?, ?> names) {
            names.keySet().forEach(name -> commands.put(String.valueOf(name), new PluginCommand()));
        }
    }

    /** plugin.yml, read from the class path once. */
    public static Map<String, Object> description() {
        if (description != null) {
            return description;
        }
        try (InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalStateException("no plugin.yml on the class path");
            }
            return description = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command of that name, or null when plugin.yml does not declare it. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
