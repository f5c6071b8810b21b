// Stand-in for the Minecraft server (stubs/): a console server that does the host's part for the
// plug-ins and no more. Started in a folder, it loads each jar in plugins/ in a class loader of its
// own, enables it, and lets one player join. Each line read from stdin: "/cmd args" runs as that
// player, a line without "/" runs as the console, a line ending in a TAB prints the tab
// completions, "op" / "deop" give or take the player's permissions, "stop" disables and exits.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	/** Commands under their names and aliases, in lower case. */
	private final Map<String, Command> commands = new HashMap<>();
	private PluginManager pluginManager;
	private final Player player = new Player(this);
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[to Console] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8"));
		Server server = new Server();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			try {
				server.type(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	public void start() throws IOException {
		Bukkit.setServer(this);
		load();
		System.out.println("Player joined");
		pluginManager.callEvent(new PlayerJoinEvent());
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		plugins.clear();
	}

	/**
	 * Disables the plug-ins and loads them again in new class loaders, so that their classes and
	 * files are read afresh.
	 */
	public void reload() {
		stop();
		try {
			load();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	private void load() throws IOException {
		pluginManager = new PluginManager();
		commands.clear();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new PluginClassLoader(jar.toURI().toURL());
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
			for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
				Map<String, Object> options = entry.getValue() == null ? Map.of() : entry.getValue();
				Command command = new Command(entry.getKey(), (String) options.getOrDefault("usage", "/" + entry.getKey()));
				commands.put(entry.getKey().toLowerCase(), command);
				for (Object alias : (List<Object>) options.getOrDefault("aliases", List.of())) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
			try {
				plugins.add((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IOException("cannot load " + jar, e);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void type(String line) {
		if (line.equals("op") || line.equals("deop")) {
			player.setOp(line.equals("op"));
			return;
		}
		CommandSender sender = line.startsWith("/") ? player : console;
		String text = line.startsWith("/") ? line.substring(1) : line;
		if (text.endsWith("\t")) {
			String[] words = text.substring(0, text.length() - 1).split(" ", -1);
			Command command = getCommand(words[0]);
			List<String> completions = command == null || command.getTabCompleter() == null ? List.of()
					: command.getTabCompleter().onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			System.out.println("[tab] " + String.join(", ", completions));
		} else {
			dispatch(sender, text);
		}
	}

	/**
	 * Runs a command line without its "/"; when the executor returns false, the sender gets the
	 * command's usage.
	 */
	public boolean dispatch(CommandSender sender, String text) {
		String[] words = text.split(" ");
		Command command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		if (command.getExecutor() == null || !command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			for (String usage : command.getUsage().replace("<command>", words[0]).split("\n")) {
				sender.sendMessage(usage);
			}
		}
		return true;
	}

	/**
	 * Loads the classes in the plug-in's jar itself, and only the others through the server.
	 */
	private static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(URL jar) {
			super(new URL[] { jar }, Server.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null && findResource(name.replace('.', '/') + ".class") != null) {
					loaded = findClass(name);
				}
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
		}
	}
}
