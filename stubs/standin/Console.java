// Stand-in for a Minecraft server and its console: it loads the plug-in named by plugin.yml on the
// classpath, with Vault when asked, and reads typed lines until "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	private final Server server = new Server();
	private final World world = server.getWorld("world");
	private final Map<String, Player> players = new HashMap<>();
	private final File folder;
	private final Permission permission = new Permission();
	private final Economy economy = new Economy();
	private PluginDescriptionFile description;
	private JavaPlugin plugin;

	/** A server whose folder holds plugins/; with vault, Vault and its two services are present. */
	public Console(File folder, boolean vault) {
		this.folder = folder;
		if (vault) {
			server.getPluginManager().addPlugin("Vault", new Plugin() {
			});
			server.getServicesManager().register(Permission.class, permission);
			server.getServicesManager().register(Economy.class, economy);
		}
	}

	public static void main(String[] args) throws Exception {
		new Console(new File("."), Arrays.asList(args).contains("vault")).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(BufferedReader in) throws Exception {
		enable();
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.isBlank()) {
					handle(line.trim().split("\\s+"));
				}
			} catch (Exception e) {
				System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		disable();
	}

	/** Loads the plug-in afresh, in a class loader of its own, as a server's plug-in loader does. */
	private void enable() throws Exception {
		URL yml = Console.class.getClassLoader().getResource("plugin.yml");
		try (InputStream in = yml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		ClassLoader loader = new URLClassLoader(new URL[] { new URL(yml, ".") }, Console.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					// The server's API comes from the server; the plug-in's own classes are its own.
					if (loaded == null && !name.startsWith("org.bukkit.") && !name.startsWith("net.milkbowl.")) {
						try {
							loaded = findClass(name);
						} catch (ClassNotFoundException e) {
							// not the plug-in's: the server's class loader has it
						}
					}
					return loaded != null ? loaded : super.loadClass(name, resolve);
				}
			}
		};
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	private void disable() {
		plugin.onDisable();
		server.getPluginManager().unregisterEvents(plugin);
		server.getScheduler().cancelTasks(plugin);
	}

	private void handle(String[] w) throws Exception {
		switch (w[0]) {
			// Login fires no join event here and puts the player at a fixed 0, 64, 0, where a real
			// server fires PlayerJoinEvent.
			case "login" -> players.put(w[1], new Player(w[1], new Location(world, 0, 64, 0)));
			case "op" -> player(w[1]).setOp(true);
			case "move" -> {
				// The player is moved before the event fires, so a listener cannot cancel or
				// change the move as it can on a real server, where PlayerMoveEvent comes first.
				player(w[1]).teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				server.getPluginManager().callEvent(new PlayerMoveEvent(player(w[1])));
			}
			case "click" -> {
				Block block = block(w, 2);
				// Here the only event is a right-click on a block whose type id is not 0, while a
				// real server also fires PlayerInteractEvent for other actions such as
				// left-clicks.
				if (block.getTypeId() != 0) {
					server.getPluginManager().callEvent(new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_BLOCK, block));
				}
			}
			case "give" -> player(w[1]).getInventory().addItem(new ItemStack(Integer.parseInt(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			case "die" -> {
				PlayerInventory inventory = player(w[1]).getInventory();
				List<ItemStack> drops = items(inventory.getContents(), inventory.getArmorContents()).collect(Collectors.toCollection(ArrayList::new));
				server.getPluginManager().callEvent(new PlayerDeathEvent(player(w[1]), drops));
				inventory.clear();
				inventory.setArmorContents(null);
				System.out.println(w[1] + " died, drops " + drops);
			}
			case "respawn" -> {
				// The respawn point starts at a fixed 0, 64, 0, not at the world spawn or a bed as
				// on a real server.
				PlayerRespawnEvent event = new PlayerRespawnEvent(player(w[1]), new Location(world, 0, 64, 0));
				server.getPluginManager().callEvent(event);
				player(w[1]).teleport(event.getRespawnLocation());
			}
			case "wait" -> {
				for (int tick = 0; tick < Double.parseDouble(w[1]) * 20; tick++) {
					server.getScheduler().tick();
				}
			}
			case "block" -> System.out.println(block(w, 1).getTypeId() + ":" + block(w, 1).getData());
			case "where" -> {
				Location at = player(w[1]).getLocation();
				System.out.println(w[1] + " is at " + at.getBlockX() + " " + at.getBlockY() + " " + at.getBlockZ());
			}
			case "inv" -> {
				PlayerInventory inventory = player(w[1]).getInventory();
				System.out.println(w[1] + " wears " + items(inventory.getArmorContents()).collect(Collectors.toList()) + ", holds " + items(inventory.getContents()).collect(Collectors.toList()));
			}
			case "perm" -> permission.grant(w[1], w[2]);
			case "money" -> {
				if (w.length > 2) {
					economy.depositPlayer(w[1], Double.parseDouble(w[2]) - economy.getBalance(w[1]));
				}
				System.out.println(w[1] + " has " + economy.getBalance(w[1]));
			}
			case "reload" -> {
				disable();
				enable();
			}
			default -> {
				if (w[0].startsWith("/")) {
					command(new CommandSender("CONSOLE"), w, 0);
				} else {
					command(player(w[0]), w, 1);
				}
			}
		}
	}

	/** words[at] is "/label", the words after it are the arguments. */
	private void command(CommandSender sender, String[] words, int at) {
		if (words.length <= at || !words[at].startsWith("/")) {
			throw new IllegalArgumentException("unknown line");
		}
		String label = words[at].substring(1);
		String usage = description.getUsage(label);
		if (usage == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length))) {
			sender.sendMessage(usage);
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " has not logged in");
		}
		return player;
	}

	private Block block(String[] words, int at) {
		return world.getBlockAt(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
	}

	private static Stream<ItemStack> items(ItemStack[]... slots) {
		return Arrays.stream(slots).flatMap(Arrays::stream).filter(Objects::nonNull);
	}
}
