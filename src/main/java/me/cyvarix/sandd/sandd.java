/*
 * Runs a two-team bomb minigame on a Bukkit server, driven by the /s.d command and a
 * once-per-second repeating task. Players first queue for one of two configurably named teams. A
 * start, by an admin or by a ready vote, moves the queues into the teams, evens them out,
 * teleports everyone to the stored spawns, snapshots the blocks around both bomb sites, hands out
 * gear and gives the bomb to a random member of the placing team. The repeating task reads static
 * flags to run the place, detonate and defuse countdowns and the optional time limit, and calls
 * the win methods. Those methods pay rewards, send players back to their saved spots and then
 * requeue or drop everyone. The config is seeded with defaults and copied into static fields, and
 * it is reloaded after every setup change so the derived coordinates stay current.
 */
package me.cyvarix.sandd;

import java.util.ArrayList;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

import vault.sanddecon;
import vault.sanddperm;

public class sandd extends JavaPlugin {
PluginDescriptionFile plugininfo;
String author="exampledev";
String version="?";
/**
 * Read from Messages.prefix in sandd_loadConfig; that method runs before anything prints it,
 * including the startup lines and the Vault lookup messages.
 */
public static String prefix;
/**
 * Set only when a Vault plugin is present; otherwise usevault stays false and the join command
 * skips its permission check.
 */
public static Permission perms = null;
public static Economy econ = null;

/**
 * Built with this plugin instance and registered as an event listener in onEnable.
 */
final sanddPlayerListener playerListener = new sanddPlayerListener(this);
PluginManager pm;
/**
 * Players currently in a running game on the placing team (named by Game.teams.placebomb); the
 * bomb carrier is drawn from this list.
 */
public static ArrayList<Player> blacklist=new ArrayList<Player>();
/**
 * Players currently in a running game on the defusing team (named by Game.teams.destroybomb).
 */
public static ArrayList<Player> globalrisk=new ArrayList<Player>();
/**
 * Queue of players who joined the placing team but are not yet in a game; sandd_join empties it
 * into blacklist at start, and sandd_newround refills it after a round.
 */
public static ArrayList<Player> joinblacklist=new ArrayList<Player>();
public static ArrayList<Player> joinglobalrisk=new ArrayList<Player>();
/**
 * Every in-game player of both teams; index i here always pairs with index i in playercord,
 * because sandd_join adds to both together and leave and newround remove from both.
 */
public static ArrayList<Player> players=new ArrayList<Player>();
/**
 * Queued players who typed ready or vote; sandd_checkvote compares its size against the size of
 * both join queues.
 */
public static ArrayList<Player> readyplayers=new ArrayList<Player>();
/**
 * Location each player had when moved into the game, restored by leave and by the win methods
 * through the matching players index.
 */
public static ArrayList<Location> playercord=new ArrayList<Location>();
/**
 * seti and geti walk the block snapshot arrays; countr counts task ticks after an explosion before
 * the sites are restored.
 */
static int seti=0;
static int geti=0;
static int countr=0;
/**
 * cp, cd and cdestroy are the live place, detonate and defuse countdowns, decremented once per
 * second and restored from pcount, cdeto and dcount each round.
 */
static int cp;
static int cd;
static int cdestroy;
/**
 * Shared static loop counter; each loop in this class sets it to 0 before use, so a method that
 * calls another method inside such a loop would have it overwritten.
 */
static int i=1;
static int pcount;
static int dcount;
static int cdeto;
/**
 * time is the configured limit in seconds; timeleft counts down from it only while no bomb has
 * been placed.
 */
static int time;
static int timeleft;
/**
 * True from the moment sandd_start has set teams up until sandd_newround or sandd_reset; setup and
 * starting are refused while it is set.
 */
static boolean run=false;
/**
 * Per-site phase flags read by the repeating task: placing, placed, detonated, defusing and
 * defused, each kept separately for sites A and B.
 */
static boolean placeingbombA=false;
static boolean placeingbombB=false;
static boolean bombplacedA=false;
static boolean bombplacedB=false;
static boolean detonatedA=false;
static boolean detonatedB=false;
static boolean destroybombA=false;
static boolean destroybombB=false;
static boolean bombdestroyedA=false;
static boolean bombdestroyedB=false;
/**
 * Set when a bomb explodes; the repeating task then counts countr up and restores the saved blocks
 * on the tick where countr reaches 6.
 */
static boolean replace=false;
public static boolean usevault=false;
static boolean givearmor=false;
static boolean givesword=false;
static boolean givearrow=false;
static boolean givebow=false;
/**
 * Recomputed on every command as whether the sender is already in a game or in either join queue.
 */
boolean joined=false;
static boolean payfee=false;
static boolean getreward=false;
static boolean startpervote=false;
static boolean leaveaftergame=false;
static boolean enabletime=false;
/**
 * Always reset to true; the time-limit branch of the task runs only while it holds.
 */
static boolean counttime=true;
/**
 * One-shot flags so the quarter, half and three-quarter time warnings are each announced once per
 * round.
 */
static boolean time1x4left=false;
static boolean time1x2left=false;
static boolean time3x4left=false;
/**
 * Player chosen to carry the bomb; the task messages this player during placing and uses their
 * world when setting the bomb block.
 */
public static Player Bomb;
Player sendd=null;
/**
 * Player whose defuse countdown the task is reporting to.
 */
static Player destroybombp=null;
static int minplayers;
/**
 * Block type id written at a site when the bomb is placed, read from Game.bombID.
 */
int bombtype;
/**
 * Snapshot of block type ids (BT) and data values (BD) for each site; each site fills 11 x 11 x 11
 * = 1331 slots of the 3500.
 */
static int[] A_BT=new int[3500];
static int[] A_BD=new int[3500];
static int[] B_BT=new int[3500];
static int[] B_BD=new int[3500];
static int helmet;
static int chestplate;
static int leggings;
static int boots;
static int swordid;
static int swordquantity;
static int bowid;
static int bowquantity;
static int arrowid;
static int arrowquantity;
/**
 * Inclusive bounds of the cube around each bomb site, five blocks either way of the stored
 * coordinate.
 */
static int startax;
static int startay;
static int startaz;
static int endax;
static int enday;
static int endaz;
static int startbx;
static int startby;
static int startbz;
static int endbx;
static int endby;
static int endbz;
/**
 * Static loop coordinates shared by sandd_saveblocks and sandd_setblocks.
 */
static int opx;
static int opy;
static int opz; 
/**
 * Bomb site coordinates, read as integers from the config and held as doubles.
 */
static double BAX;
static double BAY;
static double BAZ;
static double BBX;
static double BBY;
static double BBZ;
/**
 * Spawn coordinates for the placing team (SP) and the defusing team (SD), placed in arenaworld.
 */
static double SPX;
static double SPY;
static double SPZ;
static double SDX;
static double SDY;
static double SDZ;

static Location blockloc=null;
static World world;
static World arenaworld;
static Location spawnd;
static Location spawnp;
static Location doorw;
static Location doorb;;

/**
 * Win and lose message texts: wb and lb go to the placing team, wg and lg to the defusing team.
 */
static String wb1;
static String wb2;
static String wb3;
static String wg1;
static String wg2;
static String wg3;
static String wg4;
static String lg;
static String lb1;
static String lb2;
static String howhasthebombm;
String bombcountdownmessage;
String bombplacedmessage;
String bombdetonatemessage;
String emptym;
static String nameblacklist;
static String nameglobalrisk;
static String joinblacklistmessage;
static String joinglobalriskmessage;
static String leaveblacklist;
static String leaveglobalrisk;
static String alreadyjoined;
String notinateam;
String gamealreadystarted;
String invalidteam;
static String movetoplace;
static String movetodestroy;
static String teamas;
static String teamae;
static String notenoughmoney;
static String payfeemessage;
static String getrewardmessage;
/**
 * Stored as the negated config value, so with Game.fee.fee 5 this holds -5 and the checks compare
 * balances against -fee, which is 5.
 */
static double fee;
static double reward;
/**
 * Scratch value shared by every fee check; it is overwritten on each lookup.
 */
static double playerbalance;
/**
 * Percentage on a 0 to 100 scale, compared against the whole-number ready share in
 * sandd_checkvote.
 */
static double votepercent;

/**
 * Cancelling scheduler tasks stops the once-per-second countdown task started in onEnable.
 */
public void onDisable() {
	this.getServer().getScheduler().cancelAllTasks();
	System.out.println(prefix + " Version: " + version + " by " + author + " disabled");
}

/**
 * Order matters: defaults are written before they are read, the fields are loaded before the
 * countdown task can use them, and prefix is set before the Vault lookups print it.
 */
public void onEnable() {
	version = this.getDescription().getVersion();
	sandd_createConfig();
	sandd_loadConfig();
	pm = this.getServer().getPluginManager();
	pm.registerEvents(playerListener, this);
	sandd_countdowns();
	sandd_setupPermissions();
	sandd_setupEconomy();
	System.out.println(prefix + " Version: " + version + " by " + author + " enabled");
}

/**
 * Handles /s.d. Arguments are matched by count first (help, then one, two and three words), and
 * any form that does not match falls through to return false.
 */
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	if (cmd.getName().equalsIgnoreCase("s.d")) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + prefix + " You must be a player!");
			return true;
		}
		// joined is reset and rebuilt here, so a stale value from another player's command never
		// carries over.
		joined=false;
		Player p = ((Player) sender);
		if(players.contains(p)) joined=true;
		if(joinblacklist.contains(p)) joined=true;
		if(joinglobalrisk.contains(p)) joined=true;
		if (args.length == 0) {
			p.sendMessage("did you mean: /s.d help");
			return true;
		} else {
			//help
			if (args[0].equalsIgnoreCase("help") || args[0].equals("?")) {
				if (args.length == 1) {
					p.sendMessage(ChatColor.GREEN + "--------Search and Destroy User:--------");
					p.sendMessage(ChatColor.GREEN + "Command            | Discription");
					p.sendMessage(ChatColor.GREEN + "/s.d join <Team>  | Join a team");
					p.sendMessage(ChatColor.GREEN + "/s.d list            | Show a list of the Teams");
					p.sendMessage(ChatColor.GREEN + "/s.d leave          | Leave your team");
					if(sanddperm.checkperm(p, "admin")) {
						p.sendMessage(ChatColor.RED + "---------Search and Destroy Admin:---------");
						p.sendMessage(ChatColor.RED + "Command            | Discription");
						p.sendMessage(ChatColor.RED + "/s.d start          | Start a Game");
						p.sendMessage(ChatColor.RED + "/s.d setup A       | Mark the Bombplace");
						p.sendMessage(ChatColor.RED + "/s.d setup <Team>| Mark the Teamspawn");
						p.sendMessage(ChatColor.RED + "--------------------------------------");
					}else if(sanddperm.checkperm(p, "setup")) {
						p.sendMessage(ChatColor.YELLOW + "---------Search and Destroy Setup:---------");
						p.sendMessage(ChatColor.YELLOW + "/s.d setup A       | Mark the Bombplace");
						p.sendMessage(ChatColor.YELLOW + "/s.d setup <Team>| Mark the Teamspawn");
						p.sendMessage(ChatColor.YELLOW + "--------------------------------------");
					}else{
						p.sendMessage(ChatColor.GREEN + "--------------------------------------");
					}
				}
				return true;
			}
			//join, list, leave, ready, start
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("join")) {
					p.sendMessage(prefix + "/s.d join <Team>");
					return true;
				}
				if (args[0].equalsIgnoreCase("list")) {
					p.sendMessage(ChatColor.YELLOW + "Team1: " + ChatColor.GREEN + nameglobalrisk);
					p.sendMessage(ChatColor.YELLOW + "Team2: " + ChatColor.RED + nameblacklist);
					return true;	
				}
				// Leave checks in-game teams before the queues, so a player inside a running game
				// is restored to their saved location and loses their inventory and armor.
				if (args[0].equalsIgnoreCase("leave")) {
					if (globalrisk.contains(p)) {
						globalrisk.remove(globalrisk.indexOf(p));
						p.getInventory().clear();
						p.getInventory().setArmorContents(null);
						// The playercord entry is read and removed by players.indexOf before the
						// player is removed from players; removing from players first would break
						// the index pairing.
						p.teleport(playercord.get(players.indexOf(p)));
						playercord.remove(players.indexOf(p));
						players.remove(players.indexOf(p));
						p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveglobalrisk);
						// If the leaver was the last member of their team during a game, the other
						// team wins with reason 3 and both bomb blocks are cleared.
						if (globalrisk.size() < 1 && run) {
							sandd_winblacklist(3);
							sandd_removebomb();
						}
					} else {
						if (blacklist.contains(p)) {
							blacklist.remove(blacklist.indexOf(p));
							p.getInventory().clear();
							p.getInventory().setArmorContents(null);
							p.teleport(playercord.get(players.indexOf(p)));
							playercord.remove(players.indexOf(p));
							players.remove(players.indexOf(p));
							p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveblacklist);
							if (blacklist.size() < 1 && run) {
								sandd_winglobalrisk(3);
								sandd_removebomb();
							}
						} else {
							// A queued player only leaves the queue and any ready vote; nothing is
							// teleported or cleared because nothing was taken yet.
							if (joinblacklist.contains(p)){
								joinblacklist.remove(joinblacklist.indexOf(p));
								if(readyplayers.contains(p)) readyplayers.remove(readyplayers.indexOf(p));
								p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveblacklist);
							} else {
								if (joinglobalrisk.contains(p)){
									joinglobalrisk.remove(joinglobalrisk.indexOf(p));
									if(readyplayers.contains(p)) readyplayers.remove(readyplayers.indexOf(p));
									p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveglobalrisk);
								} else {
									p.sendMessage(prefix + " " + notinateam);
								}
							}
						}
					}
					return true;
				}
				// Only counts when voting is enabled and no game runs; a sender who is in no join
				// queue drops through to the checks below.
				if (startpervote && (args[0].equalsIgnoreCase("vote") || args[0].equalsIgnoreCase("ready")) && !run) {
					if (joinblacklist.contains(p) || joinglobalrisk.contains(p)) {
						// The minimum is checked against everyone queued, not against the ready
						// players; with minplayers 2 and one queued player the vote is refused
						// with the empty message.
						if ((joinblacklist.size() + joinglobalrisk.size()) >= minplayers) {
							if(readyplayers.contains(p)){
								p.sendMessage(ChatColor.RED + prefix + " You are already ready!");
								return true;
							}
							readyplayers.add(p);
							p.sendMessage(ChatColor.GREEN + prefix + " You are now ready!");
							sandd_checkvote();
							return true;
						} else {
							p.sendMessage(prefix + " " + emptym);
							return true;
						}
					}
				}
				// Without the start permission this branch is skipped and the command falls
				// through to return false.
				if (args[0].equalsIgnoreCase("start") && sanddperm.checkperm(p, "start")) {
					// The && binds tighter than ||, so this refuses a start when no bomb site is
					// set, or when either team spawn is missing; the report below shows which of
					// the three checks failed.
					if (!getConfig().getBoolean("Memory.setup.bomb.A") && !getConfig().getBoolean("Memory.setup.bomb.B") || !getConfig().getBoolean("Memory.setup.spawn.place") || !getConfig().getBoolean("Memory.setup.spawn.destroy")) {
						p.sendMessage("---------[SandD Config]---------");
						if (getConfig().getBoolean("Memory.setup.bomb.A") || getConfig().getBoolean("Memory.setup.bomb.B")) {
							p.sendMessage(ChatColor.GREEN + "You have setup at least one Bomb!");
						} else {
							p.sendMessage(ChatColor.RED + "You have not setup at least one Bomb!");
						}
						if (getConfig().getBoolean("Memory.setup.spawn.place")) {
							p.sendMessage(ChatColor.GREEN + "You have setup the Spawn of Team " + ChatColor.YELLOW + nameblacklist + ChatColor.GREEN + "!");
						} else {
							p.sendMessage(ChatColor.RED + "You have not setup the Spawn of Team " + ChatColor.YELLOW + nameblacklist + ChatColor.RED + "!");
						}
						if (getConfig().getBoolean("Memory.setup.spawn.destroy")) {
							p.sendMessage(ChatColor.GREEN + "You have setup the Spawn of Team " + ChatColor.YELLOW + nameglobalrisk + ChatColor.GREEN + "!");
						} else {
							p.sendMessage(ChatColor.RED + "You have not setup the Spawn of Team " + ChatColor.YELLOW + nameglobalrisk + ChatColor.RED + "!");
						}
						return true;
					}
					if (run) {
						p.sendMessage(prefix + " " + gamealreadystarted);
						return true;
					} else {
						sandd_start(p);
					}
					return true;
				}
			}
			if (args.length == 2) {
				// The join permission is checked only when Vault is in use; without Vault anyone
				// may join.
				if (args[0].equalsIgnoreCase("join") && (usevault == false || sanddperm.checkperm(p, "join"))) {
					// Returning false here lets Bukkit show the command's usage text as well as
					// this message.
					if (!sandd_isinve(p)) {
						p.sendMessage(prefix + " " + "Your Inventory isn't empty");
						return false;
					}
					// Team names come from the config and are compared ignoring case; a name that
					// matches neither team gets the invalid team message.
					if (args[1].equalsIgnoreCase(nameblacklist)) {
						if (!joined) {
							// Only checks the balance; the fee is charged later in sandd_join at
							// game start. With fee 5 the field is -5, so a balance of 3 fails 3 <
							// 5 and the join is refused.
							if (payfee && usevault) {
								playerbalance = sanddecon.getbalance(p);
								if (playerbalance < -fee) {
									p.sendMessage(ChatColor.RED + prefix + " " + notenoughmoney);
									return true;
								}
							}
							p.sendMessage(ChatColor.DARK_GREEN + prefix + " " + joinblacklistmessage);
							if(!run && startpervote) p.sendMessage(ChatColor.GOLD + prefix + " " + "Type /s.d ready");
							// Joining only queues the player and does not look at run, so someone
							// joining mid-game waits for the next start.
							joinblacklist.add(p);
							return true;
						} else {
							p.sendMessage(prefix + " " + alreadyjoined);
							return true;
						}
					} else { 
						if (args[1].equalsIgnoreCase(nameglobalrisk)) {
							if (!joined) {
								if (payfee && usevault) {
									playerbalance = sanddecon.getbalance(p);
									if (playerbalance < -fee) {
										p.sendMessage(ChatColor.RED + prefix + " " + notenoughmoney);
										return true;
									}
								}
								p.sendMessage(ChatColor.DARK_GREEN + prefix + " " + joinglobalriskmessage);
								if(!run && startpervote) p.sendMessage(ChatColor.GOLD + prefix + " " + "Type /s.d ready");
								joinglobalrisk.add(p);
								return true;
							} else {
								p.sendMessage(prefix + " " + alreadyjoined);
								return true;
							}
						} else {
							p.sendMessage(prefix + " " + invalidteam);
							return true;
						}
					}
				}
				// Without the setup permission the command returns true with no message.
				if (args[0].equalsIgnoreCase("setup")) {
					if (sanddperm.checkperm(p, "setup")) {
						if (run) {
							p.sendMessage(prefix + "You can't setup during a game!");
							return true;
						}
						// A and B are tested before the team names, so a team configured as A or B
						// could only be reached as a bomb site here.
						if (args[1].equalsIgnoreCase("A")) {
							World world = p.getWorld();
							getConfig().set("Memory.bomb.A.x", p.getLocation().getBlockX());
							getConfig().set("Memory.bomb.A.y",p.getLocation().getBlockY());
							getConfig().set("Memory.bomb.A.z", p.getLocation().getBlockZ());
							getConfig().set("Memory.world", world.getName());
							getConfig().set("Memory.setup.bomb.A", true);
							// Saving and then reloading refreshes BAX and the derived cube bounds
							// used by the block snapshot.
							this.saveConfig();
							sandd_loadConfig();
							int x = getConfig().getInt("Memory.bomb.A.x");
							// The marker goes one block below the stored position, into the block
							// the player is standing on.
							int y = getConfig().getInt("Memory.bomb.A.y") - 1;
							int z = getConfig().getInt("Memory.bomb.A.z");
							Block blockToChange = world.getBlockAt(x, y, z);
							blockToChange.setTypeId(49);
							p.sendMessage("Bomb A is set");
							return true;
						}
						if (args[1].equalsIgnoreCase("B")) {
							World world = p.getWorld();
							getConfig().set("Memory.bomb.B.x", p.getLocation().getBlockX());
							getConfig().set("Memory.bomb.B.y", p.getLocation().getBlockY());
							getConfig().set("Memory.bomb.B.z", p.getLocation().getBlockZ());
							getConfig().set("Memory.world", world.getName());
							getConfig().set("Memory.setup.bomb.B", true);
							this.saveConfig();
							sandd_loadConfig();
							int x = getConfig().getInt("Memory.bomb.B.x");
							int y = getConfig().getInt("Memory.bomb.B.y") - 1;
							int z = getConfig().getInt("Memory.bomb.B.z");
							Block blockToChange = world.getBlockAt(x, y, z);
							blockToChange.setTypeId(49);
							p.sendMessage("Bomb B is set");
							return true;
						}
						if (args[1].equalsIgnoreCase(nameglobalrisk)) {
							if (run) {
								p.sendMessage(prefix + "You can't setup during a game!");
								return true;
							}
							// Only coordinates are stored for spawns; sandd_loadConfig builds them
							// in arenaworld, the world saved by the last bomb site setup.
							getConfig().set("Memory.Spawn.destroy.x", p.getLocation().getBlockX());
							getConfig().set("Memory.Spawn.destroy.y", p.getLocation().getBlockY());
							getConfig().set("Memory.Spawn.destroy.z",p.getLocation().getBlockZ());
							p.sendMessage("Spawn " + nameglobalrisk + " is set");
							getConfig().set("Memory.setup.spawn.destroy", true);
							this.saveConfig();
							sandd_loadConfig();
							return true;
						}
						if (args[1].equalsIgnoreCase(nameblacklist)) {
							if (run) {
								p.sendMessage(prefix + "You can't setup during a game!");
								return true;
							}
							getConfig().set("Memory.Spawn.place.x", p.getLocation().getBlockX());
							getConfig().set("Memory.Spawn.place.y", p.getLocation().getBlockY());
							getConfig().set("Memory.Spawn.place.z", p.getLocation().getBlockZ());
							p.sendMessage("Spawn " + nameblacklist + " is set");
							getConfig().set("Memory.setup.spawn.place", true);
							this.saveConfig();
							sandd_loadConfig();
							return true;
						}	
					}
					return true;
				}
			}
			if(args.length==3){
				if (args[0].equalsIgnoreCase("setup")) {
					if (sanddperm.checkperm(p, "setup")) {
						if (run) {
							p.sendMessage(prefix + "You can't setup during a game!");
							return true;
						}
						// Door setup builds a frame around the player's position in their world
						// and stores its coordinates and world name.
						if (args[1].equalsIgnoreCase("door")) {
							if (args[2].equalsIgnoreCase(nameglobalrisk)) {
								int X = p.getLocation().getBlockX();
								int Y = p.getLocation().getBlockY();
								int Z = p.getLocation().getBlockZ();
								sandd_door("white", p.getWorld(), X, Y, Z);
								getConfig().set("Memory.door.white.x", X);
								getConfig().set("Memory.door.white.y", Y);
								getConfig().set("Memory.door.white.z", Z);
								getConfig().set("Memory.door.white.world",	p.getWorld().getName());
								this.saveConfig();
								sandd_loadConfig();
								p.sendMessage("Door" + nameglobalrisk + "is set!");
								return true;
							}
							if (args[2].equalsIgnoreCase(nameblacklist)) {
								int X = p.getLocation().getBlockX();
								int Y = p.getLocation().getBlockY();
								int Z = p.getLocation().getBlockZ();
								sandd_door("black", p.getWorld(), X, Y, Z);
								getConfig().set("Memory.door.black.x", X);
								getConfig().set("Memory.door.black.y", Y);
								getConfig().set("Memory.door.black.z", Z);
								getConfig().set("Memory.door.black.world",p.getWorld().getName());
								this.saveConfig();
								sandd_loadConfig();
								p.sendMessage("Door" + nameblacklist + "is set!");
								return true;
							}
						}	
					}
				}
			}
		}
	}
	// Reached by any argument shape not handled above, which lets Bukkit show the usage text.
	return false;}

	/**
	 * Registers a default for every message, game option and stored position, then writes the
	 * file. copyDefaults(true) fills in only the keys that are missing, so values already in the
	 * file are kept.
	 */
	private void sandd_createConfig(){
		// Messages Config
		String message1="Messages.bomb.placeA";
		this.getConfig().addDefault(message1, "Bomb A has been placed!");
		String message8="Messages.bomb.placeB";
		this.getConfig().addDefault(message8, "Bomb B has been placed!");
		String message2="Messages.bomb.destroyA";
		this.getConfig().addDefault(message2, "Bomb A has been destroyed!");
		String message9="Messages.bomb.destroyB";
		this.getConfig().addDefault(message9, "Bomb B has been destroyed!");
		String message3="Messages.join.destroybomb";
		this.getConfig().addDefault(message3, "You joined Team Globalrisk!");
		String message4="Messages.join.placebomb";
		this.getConfig().addDefault(message4, "You joined Team Blacklist!");
		String message30="Messages.join.notexist";
		this.getConfig().addDefault(message30, "This Team Doesn't exist!");
		String message32="Messages.join.duringagmae";
		this.getConfig().addDefault(message32, "You can't join during a game!");
		String message5="Messages.leave.destroybomb";
		this.getConfig().addDefault(message5, "You have left Team Globalrisk!");
		String message6="Messages.leave.placebomb";
		this.getConfig().addDefault(message6, "You have left Team blacklist!");
		String message11="Messages.leave.notinatame";
		this.getConfig().addDefault(message11, "You aren't in a team!");
		String message10="Messages.join.alreadyjoined";
		this.getConfig().addDefault(message10, "You already joined a Team");
		String message12="Messages.move.placebomb";
		this.getConfig().addDefault(message12, "You were moved to team Blacklist");
		String message13="Messages.move.destroybomb";
		this.getConfig().addDefault(message13, "You were moved to team Globalrisk");
		String message14="Messages.empty";
		this.getConfig().addDefault(message14, "There must be at least 2 players in-game!");
		String message15="Messages.compensation.start";
		this.getConfig().addDefault(message15,"Starting team compensation...");
		String message16="Messages.compensation.stop";
		this.getConfig().addDefault(message16,"Team compensation successful.");
		String message7="Messages.prefix";
		this.getConfig().addDefault(message7, "[SandD]");
		String message17="Messages.win.place.explode";
		this.getConfig().addDefault(message17, "The Bomb Exploded, your team wins!");
		String message18="Messages.win.place.enemyempty";
		this.getConfig().addDefault(message18, "Team Globalrisk is empty, your team wins!");
		String message19="Messages.win.place.enemydead";
		this.getConfig().addDefault(message19, "Your team has eliminated all enemies, you win!");
		String message20="Messages.win.destroy.defuse";
		this.getConfig().addDefault(message20, "The Bomb has been defused, your team wins!");
		String message21="Messages.win.destroy.enemyempty";
		this.getConfig().addDefault(message21, "Team blacklist is empty, your team wins!");
		String message22="Messages.win.destroy.enemydead";
		this.getConfig().addDefault(message22, "Your team has eliminated all enemies, you win!");
		String message36="Messages.win.destroy.timeout";
		this.getConfig().addDefault(message36,"The time expires, your team wins!");
		String message23="Messages.lose.place.defuse";
		this.getConfig().addDefault(message23,"The Bomb Has Been Defused, your team loses!");
		String message37="Messages.lose.place.timeout";
		this.getConfig().addDefault(message37,"The time expires, your team loses!");
		String message25="Messages.lose.destroy.explode";
		this.getConfig().addDefault(message25, "The Bomb Exploded, your team loses!");
		String message26="Messages.bomb.howhas";
		this.getConfig().addDefault(message26, "has the Bomb!");
		String message27="Messages.bomb.detonate_in";
		this.getConfig().addDefault(message27, "Bomb will detonate in:");
		String message28="Messages.bomb.placing";
		this.getConfig().addDefault(message28, "Bomb will be placed in:");
		String message29="Messages.bomb.placed";
		this.getConfig().addDefault(message29, "Bomb has been Placed!");
		String message31="Messages.gamerunsalready";
		this.getConfig().addDefault(message31, "The game is already running.");
		String message33="Messages.fee.notenoughmoney";
		this.getConfig().addDefault(message33, "You don't have enough money to play!");
		String message34="Messages.fee.pay";
		this.getConfig().addDefault(message34, "You have paid 5 Coins for playing!");
		String message35="Messages.reward.get";
		this.getConfig().addDefault(message35, "You and your team have received 10 Coins");
		// Game Config
		String game22 = "Game.minplayers";
		this.getConfig().addDefault(game22, 2);
		String game1 = "Game.explodecountdown";
		this.getConfig().addDefault(game1, 30);
		String game2 = "Game.placecountdown";
		this.getConfig().addDefault(game2, 10);
		String game21 = "Game.destroycountdown";
		this.getConfig().addDefault(game21, 10);
		String game3 = "Game.bombID";
		this.getConfig().addDefault(game3, 46);
		String game14 = "Game.Armor.givearmor";
		this.getConfig().addDefault(game14, true);
		String game4 = "Game.Armor.helmet";
		this.getConfig().addDefault(game4, 298);
		String game5 = "Game.Armor.chestplate";
		this.getConfig().addDefault(game5, 299);
		String game6 = "Game.Armor.leggings";
		this.getConfig().addDefault(game6, 300);
		String game7 = "Game.Armor.boots";
		this.getConfig().addDefault(game7, 301);
		String game15 = "Game.Weapons.Sword.givesword";
		this.getConfig().addDefault(game15, true);
		String game8 = "Game.Weapons.Sword.id";
		this.getConfig().addDefault(game8, 268);
		String game11 = "Game.Weapons.Sword.quantity";
		this.getConfig().addDefault(game11, 1);
		String game16 = "Game.Weapons.Bow.givebow";
		this.getConfig().addDefault(game16, true);
		String game9 = "Game.Weapons.Bow.id";
		this.getConfig().addDefault(game9, 261);
		String game10 = "Game.Weapons.Bow.quantity";
		this.getConfig().addDefault(game10, 1);
		String game17 = "Game.Weapons.Arrow.givearrow";
		this.getConfig().addDefault(game17, true);
		String game12 = "Game.Weapons.Arrow.id";
		this.getConfig().addDefault(game12, 262);
		String game13 = "Game.Weapons.Arrow.quantity";
		this.getConfig().addDefault(game13, 32);
		String game18 = "Game.teams.placebomb";
		this.getConfig().addDefault(game18, "blacklist");
		String game19 = "Game.teams.destroybomb";
		this.getConfig().addDefault(game19, "globalrisk");
		String game20 = "Game.fee.payfee";
		this.getConfig().addDefault(game20, false);
		String game23 = "Game.fee.fee";
		this.getConfig().addDefault(game23, 5);
		String game24 = "Game.reward.getreward";
		this.getConfig().addDefault(game24, false);
		String game25 = "Game.reward.amount";
		this.getConfig().addDefault(game25, 10);
		String game26 = "Game.startpervote.enable";
		this.getConfig().addDefault(game26, false);
		String game27 = "Game.startpervote.percent";
		this.getConfig().addDefault(game27, 75);
		String game28 = "Game.leaveaftergame";
		this.getConfig().addDefault(game28, true);
		String game29 = "Game.timelimit.enable";
		this.getConfig().addDefault(game29, false);
		String game30 = "Game.timelimit.time";
		this.getConfig().addDefault(game30, 300);
		//Config Memory
		String memory1="Memory.bomb.A.x";
		this.getConfig().addDefault(memory1, 0);
		String memory2="Memory.bomb.A.y";
		this.getConfig().addDefault(memory2, 0);
		String memory3="Memory.bomb.A.z";
		this.getConfig().addDefault(memory3, 0);
		String memory19="Memory.world";
		this.getConfig().addDefault(memory19, "world");
		String memory4="Memory.bomb.B.x";
		this.getConfig().addDefault(memory4, "0");
		String memory5="Memory.bomb.B.y";
		this.getConfig().addDefault(memory5, "0");
		String memory6="Memory.bomb.B.z";
		this.getConfig().addDefault(memory6, "0");
		String memory7="Memory.Spawn.place.x";
		this.getConfig().addDefault(memory7, 0);
		String memory8="Memory.Spawn.place.y";
		this.getConfig().addDefault(memory8, 0);
		String memory9="Memory.Spawn.place.z";
		this.getConfig().addDefault(memory9, 0);
		String memory10="Memory.Spawn.destroy.x";
		this.getConfig().addDefault(memory10, 0);
		String memory11="Memory.Spawn.destroy.y";
		this.getConfig().addDefault(memory11, 0);
		String memory12="Memory.Spawn.destroy.z";
		this.getConfig().addDefault(memory12, 0);
		String memory13="Memory.door.black.x";
		this.getConfig().addDefault(memory13, 0);
		String memory14="Memory.door.black.y";
		this.getConfig().addDefault(memory14, 0);
		String memory15="Memory.door.black.z";
		this.getConfig().addDefault(memory15, 0);
		String memory25="Memory.door.black.world";
		this.getConfig().addDefault(memory25, 0);
		String memory16="Memory.door.white.x";
		this.getConfig().addDefault(memory16, 0);
		String memory17="Memory.door.white.y";
		this.getConfig().addDefault(memory17, 0);
		String memory18="Memory.door.white.z";
		this.getConfig().addDefault(memory18, 0);
		String memory24="Memory.door.white.world";
		this.getConfig().addDefault(memory24, 0);
		String memory20="Memory.setup.bomb.A";
		this.getConfig().addDefault(memory20, false);
		String memory23="Memory.setup.bomb.B";
		this.getConfig().addDefault(memory23, false);
		String memory21="Memory.setup.spawn.place";
		this.getConfig().addDefault(memory21, false);
		String memory22="Memory.setup.spawn.destroy";
		this.getConfig().addDefault(memory22, false);
		// Without copyDefaults the defaults would only back the getters and never be written to
		// config.yml.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	/**
	 * Copies config values into the static fields and derives the cube bounds, arena world, door
	 * and spawn locations and countdown values; it is rerun after every setup command so these
	 * follow the saved positions.
	 */
	private void sandd_loadConfig(){
		wb1=this.getConfig().getString("Messages.win.place.explode");
		wb2=this.getConfig().getString("Messages.win.place.enemydead");
		wb3=this.getConfig().getString("Messages.win.place.enemyempty");
		wg1=this.getConfig().getString("Messages.win.destroy.defuse");
		wg2=this.getConfig().getString("Messages.win.destroy.enemydead");
		wg3=this.getConfig().getString("Messages.win.destroy.enemyempty");
		wg4=this.getConfig().getString("Messages.win.destroy.timeout");
		lg=this.getConfig().getString("Messages.lose.destroy.explode");
		lb1=this.getConfig().getString("Messages.lose.place.defuse");
		lb2=this.getConfig().getString("Messages.lose.place.timeout");
		howhasthebombm=this.getConfig().getString("Messages.bomb.howhas");
		bombcountdownmessage=this.getConfig().getString("Messages.bomb.placing");
		bombplacedmessage=this.getConfig().getString("Messages.bomb.placed");
		bombdetonatemessage=this.getConfig().getString("Messages.bomb.detonate_in");
		nameblacklist=this.getConfig().getString("Game.teams.placebomb");
		nameglobalrisk=this.getConfig().getString("Game.teams.destroybomb");
		joinblacklistmessage=this.getConfig().getString("Messages.join.placebomb");
		joinglobalriskmessage=this.getConfig().getString("Messages.join.destroybomb");
		leaveblacklist=this.getConfig().getString("Messages.leave.placebomb");	
		leaveglobalrisk=this.getConfig().getString("Messages.leave.destroybomb");
		alreadyjoined=this.getConfig().getString("Messages.join.alreadyjoined");
		notinateam=this.getConfig().getString("Messages.leave.notinatame");
		gamealreadystarted=this.getConfig().getString("Messages.gamerunsalready");
		invalidteam=this.getConfig().getString("Messages.join.notexist");
		emptym=this.getConfig().getString("Messages.empty");
		movetodestroy=this.getConfig().getString("Messages.move.destroybomb");
		movetoplace=this.getConfig().getString("Messages.move.placebomb");
		teamas=this.getConfig().getString("Messages.compensation.start");
		teamae=this.getConfig().getString("Messages.compensation.stop");
		prefix=this.getConfig().getString("Messages.prefix");
		notenoughmoney=this.getConfig().getString("Messages.fee.notenoughmoney");
		payfeemessage=this.getConfig().getString("Messages.fee.pay");
		getrewardmessage=this.getConfig().getString("Messages.reward.get");
		BAX=this.getConfig().getInt("Memory.bomb.A.x");
		BAY=this.getConfig().getInt("Memory.bomb.A.y");
		BAZ=this.getConfig().getInt("Memory.bomb.A.z");
		BBX=this.getConfig().getInt("Memory.bomb.B.x");
		BBY=this.getConfig().getInt("Memory.bomb.B.y");
		BBZ=this.getConfig().getInt("Memory.bomb.B.z");
		SPX=this.getConfig().getInt("Memory.Spawn.place.x");
		SPY=this.getConfig().getInt("Memory.Spawn.place.y");
		SPZ=this.getConfig().getInt("Memory.Spawn.place.z");
		SDX=this.getConfig().getInt("Memory.Spawn.destroy.x");
		SDY=this.getConfig().getInt("Memory.Spawn.destroy.y");
		SDZ=this.getConfig().getInt("Memory.Spawn.destroy.z");
		// With BAX 100 the cube runs from x 95 to 105 inclusive, 11 positions per axis, which the
		// snapshot loops depend on.
		startax=(int) (BAX-5.0);
		startay=(int) (BAY-5.0);
		startaz=(int) (BAZ-5.0);
		endax=(int) (BAX+5.0);
		enday=(int) (BAY+5.0);
		endaz=(int) (BAZ+5.0);
		startbx=(int) (BBX-5.0);
		startby=(int) (BBY-5.0);
		startbz=(int) (BBZ-5.0);
		endbx=(int) (BBX+5.0);
		endby=(int) (BBY+5.0);
		endbz=(int) (BBZ+5.0);
		// Bukkit's getWorld returns null when no loaded world has that name, and the spawns and
		// snapshot below are built on this world.
		arenaworld=getServer().getWorld(this.getConfig().getString("Memory.world"));
		doorw=new Location(this.getServer().getWorld(this.getConfig().getString("Memory.door.white.world")),this.getConfig().getDouble("Memory.door.white.x"),this.getConfig().getDouble("Memory.door.white.y"),this.getConfig().getDouble("Memory.door.white.z"));
		doorb=new Location(this.getServer().getWorld(this.getConfig().getString("Memory.door.black.world")),this.getConfig().getDouble("Memory.door.black.x"),this.getConfig().getDouble("Memory.door.black.y"),this.getConfig().getDouble("Memory.door.black.z"));
		spawnd=new Location(arenaworld,SDX,SDY,SDZ);
		spawnp=new Location(arenaworld,SPX,SPY,SPZ);
		pcount=this.getConfig().getInt("Game.placecountdown");
		dcount=this.getConfig().getInt("Game.destroycountdown");
		cdeto=this.getConfig().getInt("Game.explodecountdown");
		// cp, cd and cdestroy are the live countdowns, while pcount, cdeto and dcount keep the
		// configured starts for the next round.
		cp=this.getConfig().getInt("Game.placecountdown");
		cd=this.getConfig().getInt("Game.explodecountdown");
		cdestroy=this.getConfig().getInt("Game.destroycountdown");
		time=this.getConfig().getInt("Game.timelimit.time");
		timeleft=time;
		bombtype=this.getConfig().getInt("Game.bombID");
		givearmor=this.getConfig().getBoolean("Game.Armor.givearmor");
		givesword=this.getConfig().getBoolean("Game.Weapons.Sword.givesword");
		givearrow=this.getConfig().getBoolean("Game.Weapons.Arrow.givearrow");
		givebow=this.getConfig().getBoolean("Game.Weapons.Bow.givebow");
		helmet=this.getConfig().getInt("Game.Armor.helmet");
		chestplate=this.getConfig().getInt("Game.Armor.chestplate");
		leggings=this.getConfig().getInt("Game.Armor.leggings");
		boots=this.getConfig().getInt("Game.Armor.boots");
		swordid=this.getConfig().getInt("Game.Weapons.Sword.id");
		swordquantity=this.getConfig().getInt("Game.Weapons.Sword.quantity");
		bowid=this.getConfig().getInt("Game.Weapons.Bow.id");
		bowquantity=this.getConfig().getInt("Game.Weapons.Bow.quantity");
		arrowid=this.getConfig().getInt("Game.Weapons.Arrow.id");
		arrowquantity=this.getConfig().getInt("Game.Weapons.Arrow.quantity");
		minplayers=this.getConfig().getInt("Game.minplayers");
		// Negated here so that sanddecon.deposit is passed a negative amount when charging at
		// start, while the join checks compare against -fee.
		fee=this.getConfig().getDouble("Game.fee.fee")*-1;
		reward=this.getConfig().getDouble("Game.reward.amount");
		payfee=this.getConfig().getBoolean("Game.fee.payfee");
		getreward=this.getConfig().getBoolean("Game.reward.getreward");
		startpervote=this.getConfig().getBoolean("Game.startpervote.enable");
		votepercent=this.getConfig().getDouble("Game.startpervote.percent");
		leaveaftergame=this.getConfig().getBoolean("Game.leaveaftergame");
		enabletime=this.getConfig().getBoolean("Game.timelimit.enable");
	}

	/**
	 * Start path used by the ready vote; it does the same steps as the command version but tells
	 * nobody when too few players are queued.
	 */
	private static void sandd_start() {
		if(!run){
			sandd_join();
			if (players.size() >= minplayers) {
				sandd_teamausgleich();
				sandd_tp();
				sandd_saveblocks();
				run=true;
				i=0;
				while(i<players.size()){
					sandd_clearinv(sandd.players.get(i));
					i++;
				}
				if(givearmor) sandd_setarmor();
				sandd_setweapons();
				i=0;
				while(i<players.size()){
					Player sendm = players.get(i);
					sendm.sendMessage(ChatColor.BLUE + "Team " + nameblacklist + "("+blacklist.size()+") vs. Team " + nameglobalrisk + "("+globalrisk.size()+")");
					i++;
				}
				sandd.sandd_howhasthebomb();
			}
		}	
	}
	/**
	 * Start path for the start command, which reports to the sender when too few players are
	 * queued or a game already runs.
	 */
	private void sandd_start(Player psender) {
		if(!run){
			// Moves the queued players into the team lists first, so the player count checked next
			// is the number actually admitted.
			sandd_join();
			if (players.size() >= minplayers) {
				sandd_teamausgleich();
				sandd_tp();
				// The snapshot is taken after teleporting and before run is set, while no bomb
				// block exists yet, so the restore after an explosion returns the sites to their
				// state at round start.
				sandd_saveblocks();
				run=true;
				i=0;
				while(i<players.size()){
					sandd_clearinv(sandd.players.get(i));
					i++;
				}
				if(givearmor) sandd_setarmor();
				sandd_setweapons();
				i=0;
				while(i<players.size()){
					Player sendm = players.get(i);
					sendm.sendMessage(ChatColor.BLUE + "Team " + nameblacklist + "("+blacklist.size()+") vs. Team " + nameglobalrisk + "("+globalrisk.size()+")");
					i++;
				}
				sandd.sandd_howhasthebomb();
			}else{
				psender.sendMessage(prefix + " " + emptym);
			}
		} else {
			psender.sendMessage(ChatColor.RED + prefix + " " + gamealreadystarted);
		}	
	}
	/**
	 * Moves each join queue into its team, rechecking the empty inventory and the fee per player,
	 * and records health, food and the player's current location.
	 */
	private static void sandd_join() {
		int joinblacklistsize=joinblacklist.size();
		int joinglobalrisksize=joinglobalrisk.size();
		if(joinblacklistsize>0){
			// Walks each queue from its last index down, so removing the current player never
			// shifts an entry that is still to be visited.
			for(int i=joinblacklistsize;i>0;i--){
				Player p = joinblacklist.get(i-1);
				// Rechecked at start because a queued player may have picked up items since
				// joining.
				if(!sandd_isinve(p)){
					p.sendMessage(ChatColor.RED + prefix + " " + "Your Inventory isn't empty");
					joinblacklist.remove(joinblacklist.indexOf(p));
					p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveblacklist);
					// Returns at once, so the queued players not yet visited, and the whole other
					// queue, stay queued and are left out of this start.
					return;
				}else{
					if (payfee && usevault) {
						playerbalance = sanddecon.getbalance(p);
						if (playerbalance < -fee) {
							p.sendMessage(ChatColor.RED + prefix + " " + notenoughmoney);
							joinblacklist.remove(joinblacklist.indexOf(p));
							p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveblacklist);
							return;
						}
						// Charging happens here, by passing the negated fee to sanddecon.deposit,
						// after the balance check just above.
						sanddecon.deposit(p, fee, ChatColor.GOLD + prefix + " " + payfeemessage);
					}
					p.setHealth(20);
					p.setFoodLevel(20);
					joinblacklist.remove(joinblacklist.indexOf(p));
					blacklist.add(p);
					players.add(p);
					// Saved before sandd_tp moves the player, and restored at leave or at the end
					// of a game.
					playercord.add(p.getLocation());
				}
			}
		}
		if(joinglobalrisksize>0){
			for(int i=joinglobalrisksize;i>0;i--){
				Player p = joinglobalrisk.get(i-1);
				if(!sandd_isinve(p)){
					p.sendMessage(ChatColor.RED + prefix + " " + "Your Inventory isn't empty");
					p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveglobalrisk);
					joinglobalrisk.remove(joinglobalrisk.indexOf(p));
					return;
				}else{
					if (payfee && usevault) {
						playerbalance = sanddecon.getbalance(p);
						if (playerbalance < -fee) {
							p.sendMessage(ChatColor.RED + prefix + " " + notenoughmoney);
							p.sendMessage(ChatColor.DARK_RED + prefix + " " + leaveglobalrisk);
							joinglobalrisk.remove(joinglobalrisk.indexOf(p));
							return;
						}
						sanddecon.deposit(p, fee, ChatColor.GOLD + prefix + " " + payfeemessage);
					}
					p.setHealth(20);
					p.setFoodLevel(20);
					joinglobalrisk.remove(joinglobalrisk.indexOf(p));
					globalrisk.add(p);
					players.add(p);
					playercord.add(p.getLocation());
				}
			}
		}
	}
	/**
	 * Ends a round without losing the players: it restores every countdown and flag, clears run,
	 * and puts each team member back into their join queue so they can be started again.
	 */
	private static void sandd_newround(){
		sandd.i=0;
		cp=pcount;
		cd=cdeto;
		cdestroy=dcount;
		Bomb=null;
		seti=0;
		geti=0;
		countr=0;
		placeingbombA=false;
		bombplacedA=false;
		detonatedA=false;
		bombdestroyedA=false;
		destroybombA=false;
		placeingbombB=false;
		bombplacedB=false;
		detonatedB=false;
		bombdestroyedB=false;
		destroybombB=false;
		run=false;
		timeleft=time;
		time3x4left=false;
		time1x2left=false;
		time1x4left=false;
		counttime=true;
		readyplayers.clear();
		int size=readyplayers.size();
		while(size>0) {
			readyplayers.remove(sandd.i - 1);
			sandd.i--;
		}
		// Walks from the last index so that remove(i-1) only drops the entry just handled; each
		// member also leaves players, so players ends up with no team members.
		for(int i=blacklist.size();i>0;i--){
			joinblacklist.add(blacklist.get(i-1));
			players.remove(players.indexOf(blacklist.get(i-1)));
			blacklist.remove(i-1);
		}
		for(int i=globalrisk.size();i>0;i--){
			joinglobalrisk.add(globalrisk.get(i-1));
			players.remove(players.indexOf(globalrisk.get(i-1)));
			globalrisk.remove(i-1);
		}
		// Cleared together with players so the index pairing starts fresh on the next sandd_join.
		playercord.clear();
		if(startpervote){
			for(int i=0;i<joinblacklist.size();i++){
				joinblacklist.get(i).sendMessage(ChatColor.GOLD + prefix + " " + "Type /s.d ready");
			}
			for(int i=0;i<joinglobalrisk.size();i++){
				joinglobalrisk.get(i).sendMessage(ChatColor.GOLD + prefix + " " + "Type /s.d ready");
			}
		}
	}
	/**
	 * Evens out team sizes by moving random players from the larger team to the smaller one and
	 * announcing the start and end of the move to every in-game player.
	 */
	private static void sandd_teamausgleich() {
		int playerblacklist=blacklist.size();
		int playerglobalrisk=globalrisk.size();
		// Positive when globalrisk has more players, negative when blacklist has more. Only a gap
		// larger than 1 triggers moves, and |dif| / 2 random players are moved. A gap of 4 moves 2
		// players.
		int dif=playerglobalrisk-playerblacklist;
		int randommove=0;
		i=0;
		while(i<players.size()){
			Player sendm = players.get(i);
			sendm.sendMessage(prefix + " " + teamas);
			i++;
		}
		// With blacklist 5 and globalrisk 1, dif is -4, two players move and the teams end at 3
		// against 3; with 3 against 2, dif is -1 and nobody moves.
		if(dif<-1){
			dif=dif*-1;
			dif=dif/2;
			for(;dif!=0;dif--){
				randommove=(int) (Math.random()*blacklist.size());
				Player movep=blacklist.get(randommove);
				blacklist.remove(blacklist.indexOf(movep));
				globalrisk.add(movep);
				movep.sendMessage(prefix + " " + movetodestroy);
			}
		}
		if(dif>1){
			dif=dif/2;
			for(;dif!=0;dif--){
				randommove=(int) (Math.random()*globalrisk.size());
				Player movep=globalrisk.get(randommove);
				globalrisk.remove(globalrisk.indexOf(movep));
				blacklist.add(movep);
				movep.sendMessage(prefix + " " + movetoplace);
			}
		}
		i=0;
		while(i<players.size()){
			Player sendm = players.get(i);
			sendm.sendMessage(prefix + " " + teamae);
			i++;
		}		
	}
	/**
	 * Writes the marker block type back one block below both stored bomb sites, matching where the
	 * setup commands put it.
	 */
	public void sandd_rebuildplace(World world){
		int x = getConfig().getInt("Memory.bomb.B.x");
		int y = getConfig().getInt("Memory.bomb.B.y") - 1;
		int z = getConfig().getInt("Memory.bomb.B.z");
		Block blockToChange = world.getBlockAt(x, y, z);
		blockToChange.setTypeId(49);
		x = getConfig().getInt("Memory.bomb.A.x");
		y = getConfig().getInt("Memory.bomb.A.y") - 1;
		z = getConfig().getInt("Memory.bomb.A.z");
		blockToChange = world.getBlockAt(x, y, z);
		blockToChange.setTypeId(49);
	}
	/**
	 * Picks a uniformly random member of the placing team as the carrier and tells every in-game
	 * player; with an empty team it returns and Bomb keeps its old value.
	 */
	static void sandd_howhasthebomb(){
		if(blacklist.size()<=0) return;
		int random=(int) (Math.random()*(blacklist.size()));
		Bomb=blacklist.get(random);
		i=0;
		while(i<players.size()){
			Player sendm = players.get(i);
			sendm.sendMessage(ChatColor.RED + prefix + " " + Bomb.getDisplayName() + " " + howhasthebombm);
			i++;
		}
	}
	/**
	 * Marks site A as exploded by changing the block one below it, sets replace so the task
	 * restores the saved blocks a few ticks later, and gives the placing team the win.
	 */
	void sandd_detonateA() {
		World world=arenaworld;
		// The carrier's Location is used only as an object to fill in; its x, y, z and world are
		// all overwritten, but Bomb must not be null.
		Location loc = Bomb.getLocation();
		loc.setX(BAX);
		loc.setY(BAY-1);
		loc.setZ(BAZ);
		loc.setWorld(arenaworld);
		Block setred = world.getBlockAt(loc);
		setred.setTypeId(76);
		replace=true;
		sandd_winblacklist(1);	
	}
	void sandd_detonateB() {
		World world=arenaworld;
		Location loc = Bomb.getLocation();
		loc.setX(BBX);
		loc.setY(BBY-1);
		loc.setZ(BBZ);
		loc.setWorld(arenaworld);
		Block setred = world.getBlockAt(loc);
		setred.setTypeId(76);
		replace=true;
		sandd_winblacklist(1);
	}
	/**
	 * Sets the blocks at both stored site coordinates, where the task puts the bomb, to type id 0.
	 */
	static void sandd_removebomb() {
		World world=arenaworld;
		Location loc = new Location(arenaworld,BAX,BAY,BAZ);
		Block setred = world.getBlockAt(loc);
		setred.setTypeId(0); 		
		world=arenaworld;
		loc = new Location(arenaworld,BBX,BBY,BBZ);
		setred = world.getBlockAt(loc);
		setred.setTypeId(0);
	}
	/**
	 * Copies type id and data of each block in both site cubes into the arrays, in x, then y, then
	 * z order; sandd_setblocks walks the same order, so indexes line up.
	 */
	static void sandd_saveblocks(){
		geti=0;
		for (opx = startax; opx <= endax; opx++)
			for (opy = startay; opy <= enday; opy++)
				for (opz = startaz; opz <= endaz; opz++) {
					blockloc=new Location(arenaworld,opx,opy,opz);
					A_BT[geti]=blockloc.getBlock().getTypeId();
					A_BD[geti]=blockloc.getBlock().getData();
					geti++;
				}
		geti=0;
		for (opx = startbx; opx <= endbx; opx++)
			for (opy = startby; opy <= endby; opy++)
				for (opz = startbz; opz <= endbz; opz++) {
					blockloc=new Location(arenaworld,opx,opy,opz);
					B_BT[geti]=blockloc.getBlock().getTypeId();
					B_BD[geti]=blockloc.getBlock().getData();
					geti++;
				}
	}
	/**
	 * Writes the saved type ids and data back over both site cubes; the false argument asks Bukkit
	 * not to apply physics while setting each block.
	 */
	void sandd_setblocks(){
		seti=0;
		for (opx = startax; opx <= endax; opx++)
			for (opy = startay; opy <= enday; opy++)
				for (opz = startaz; opz <= endaz; opz++) {
					blockloc=new Location(arenaworld,opx,opy,opz);
					World world=blockloc.getWorld();
					Block setblockid=world.getBlockAt(opx,opy,opz);
					setblockid.setTypeIdAndData(A_BT[seti], (byte) A_BD[seti], false);
					seti++;
				}
		seti=0;
		for (opx = startbx; opx <= endbx; opx++)
			for (opy = startby; opy <= endby; opy++)
				for (opz = startbz; opz <= endbz; opz++) {
					blockloc=new Location(arenaworld,opx,opy,opz);
					World world=blockloc.getWorld();
					Block setblockid=world.getBlockAt(opx,opy,opz);
					setblockid.setTypeIdAndData(B_BT[seti], (byte) B_BD[seti], false);
					seti++;
				}
	}
	/**
	 * Ends a game as a win for the placing team. Reason 1 is an explosion and messages both teams,
	 * 2 is all enemies eliminated, and 3 is the enemy team empty.
	 */
	static void sandd_winblacklist(int winart){
		if(winart==1){
			i=0;
			while(i<blacklist.size()){
				Player sendm = blacklist.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wb1);
				i++;
			}
			i=0;
			while(i<globalrisk.size()){
				Player sendm = globalrisk.get(i);
				sendm.sendMessage(ChatColor.DARK_RED + prefix + " " + lg);
				i++;
			}
		}
		if(winart==2){
			i=0;
			while(i<blacklist.size()){
				Player sendm = blacklist.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wb2);
				i++;
			}
		}
		if(winart==3){
			i=0;
			while(i<blacklist.size()){
				Player sendm = blacklist.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wb3);
				i++;
			}
		}
		// Rewards are paid only to the winning team and only when both the reward option and Vault
		// are on.
		if(getreward && usevault){
			i=0;
			while(i<blacklist.size()){
				Player pay = blacklist.get(i);
				sanddecon.deposit(pay, reward, prefix + " " + getrewardmessage);
				i++;
			}
		}
		// Each player goes back to the playercord entry with the same index, and inventory and
		// armor are cleared before the teleport.
		i=0;
		Player tpp=null;
		while(i<players.size()){
			tpp=sandd.players.get(i);
			tpp.getInventory().clear();
			tpp.getInventory().setArmorContents(null);
			tpp.teleport(playercord.get(i));
			i++;
		}
		// On an explosion (reason 1) with players staying, the new round is not started here; the
		// task starts it after restoring the site blocks six ticks later.
		if(!leaveaftergame){
			if (winart==2||winart==3)  sandd.sandd_newround();
		} else {
			sandd.sandd_reset();
		}
	}
	/**
	 * Ends a game as a win for the defusing team: 1 is a defuse, 2 all enemies eliminated, 3 the
	 * enemy team empty and 4 the time limit reached; only 1 and 4 message the losers too.
	 */
	static void sandd_winglobalrisk(int winart){
		if(winart==1){
			i=0;
			while(i<globalrisk.size()){
				Player sendm = globalrisk.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wg1);
				i++;
			}
			i=0;
			while(i<blacklist.size()){
				Player sendm = blacklist.get(i);
				sendm.sendMessage(ChatColor.DARK_RED + prefix + " " + lb1);
				i++;
			}
		}
		if(winart==2){
			i=0;
			while(i<globalrisk.size()){
				Player sendm = globalrisk.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wg2);
				i++;
			}
		}
		if(winart==3){
			i=0;
			while(i<globalrisk.size()){
				Player sendm = globalrisk.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wg3);
				i++;
			}		}
		if(winart==4){
			i=0;
			while(i<globalrisk.size()){
				Player sendm = globalrisk.get(i);
				sendm.sendMessage(ChatColor.GREEN + prefix + " " + wg4);
				i++;
			}
			i=0;
			while(i<blacklist.size()){
				Player sendm = blacklist.get(i);
				sendm.sendMessage(ChatColor.DARK_RED + prefix + " " + lb2);
				i++;
			}		}
		if(getreward && usevault){
			i=0;
			while(i<globalrisk.size()){
				Player pay = globalrisk.get(i);
				sanddecon.deposit(pay, reward, prefix + " " + getrewardmessage);
				i++;
			}
		}
		i=0;
		Player tpp=null;
		while(i<players.size()){
			tpp=sandd.players.get(i);
			tpp.getInventory().clear();
			tpp.getInventory().setArmorContents(null);
			tpp.teleport(playercord.get(i));
			i++;
		}	 				 	 		
		// Unlike the placing team's win, every reason moves on straight away, with no delay for a
		// block restore.
		if(!leaveaftergame){
			sandd.sandd_newround();
		} else {
			sandd.sandd_reset();
		}
	}
	/**
	 * Puts the configured armor item ids into every in-game player's four armor slots.
	 */
	static void sandd_setarmor(){
		i=0;
		while(i<players.size()){
			Player seta=players.get(i);
			seta.getInventory().setHelmet(new ItemStack(helmet));
			seta.getInventory().setChestplate(new ItemStack(chestplate));
			seta.getInventory().setLeggings(new ItemStack(leggings));
			seta.getInventory().setBoots(new ItemStack(boots));
			i++;}
	}
	/**
	 * Adds each enabled weapon with its configured id and quantity to every in-game player's
	 * inventory.
	 */
	static void sandd_setweapons(){
		Player setw=null;
		i=0;
		while(i<players.size()){
			setw=players.get(i);
			if(givesword) setw.getInventory().addItem(new ItemStack(swordid,swordquantity));
			if(givebow) setw.getInventory().addItem(new ItemStack(bowid,bowquantity));
			if(givearrow) setw.getInventory().addItem(new ItemStack(arrowid,arrowquantity));
			i++;}
	}
	/**
	 * Ends the game and drops every player from it, restoring countdowns and flags like
	 * sandd_newround; the join queues are left as they are, so in-game players are not requeued.
	 */
	static void sandd_reset(){
		i=0;
		cp=pcount;
		cd=cdeto;
		cdestroy=dcount;
		Bomb=null;
		seti=0;
		geti=0;
		countr=0;
		placeingbombA=false;
		bombplacedA=false;
		detonatedA=false;
		bombdestroyedA=false;
		destroybombA=false;
		placeingbombB=false;
		bombplacedB=false;
		detonatedB=false;
		bombdestroyedB=false;
		destroybombB=false;
		timeleft=time;
		time3x4left=false;
		time1x2left=false;
		time1x4left=false;
		counttime=true;
		players.clear();
		playercord.clear();
		blacklist.clear();
		globalrisk.clear();
		readyplayers.clear();
		int size=players.size();
		while (size > 0) {
			players.remove(i);
			i--;
		}
		int size1=readyplayers.size();
		while (size1 > 0) {
			readyplayers.remove(i);
			i--;
		}
		int size2=blacklist.size();
		while (size2 > 0) {
			blacklist.remove(i);
			i--;
		}
		int size3=globalrisk.size();
		while (size3 > 0) {
			globalrisk.remove(i);
			i--;
		}
		run=false;
	}
	/**
	 * Sends the placing team to spawnp and the defusing team to spawnd.
	 */
	static void sandd_tp(){
		world=arenaworld; 
		Player tpp=null;
		i=0;
		while(i<blacklist.size()){
			tpp=blacklist.get(i);
			tpp.teleport(spawnp);
			i++;
		}
		i=0;
		while(i<globalrisk.size()){
			tpp=globalrisk.get(i);
			tpp.teleport(spawnd);
			i++;
		}
	}
	static void sandd_clearinv(Player clear){
		clear.getInventory().clear();
	}
	/**
	 * Builds a one-block-thick frame in the X/Y plane at the given Z: the block below the point,
	 * columns at X-1 and X+1 from Y-1 to Y+2, and the top at X, Y+2, which leaves a two-high
	 * opening at X. The type id is always 35, with data value 15 for black and 0 for white.
	 */
	void sandd_door(String color,World world,int X,int Y,int Z){
		if(color.equals("black")){
			Block blockToChange = world.getBlockAt(X,Y-1,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X-1,Y-1,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X-1,Y,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X-1,Y+1,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X-1,Y+2,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X,Y+2,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X+1,Y+2,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X+1,Y+1,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X+1,Y,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
			blockToChange = world.getBlockAt(X+1,Y-1,Z);
			blockToChange.setTypeIdAndData(35, (byte)15,false);
		}
		if(color.equals("white")){
			Block blockToChange = world.getBlockAt(X,Y-1,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X-1,Y-1,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X-1,Y,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X-1,Y+1,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X-1,Y+2,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X,Y+2,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X+1,Y+2,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X+1,Y+1,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X+1,Y,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
			blockToChange = world.getBlockAt(X+1,Y-1,Z);
			blockToChange.setTypeIdAndData(35, (byte)0,false);
		}
	}
	/**
	 * True only when all four armor slots are null and every content slot is null; a single arrow
	 * anywhere makes it false.
	 */
	public static boolean sandd_isinve(Player player) {  
     ItemStack[] contents = player.getInventory().getContents();  
     int nullCounter = 0;
     if(player.getInventory().getBoots()!=null) return false;
     if(player.getInventory().getLeggings()!=null) return false;
     if(player.getInventory().getChestplate()!=null) return false;
     if(player.getInventory().getHelmet()!=null) return false;  
     for( int i = 0; i < contents.length; i++)  
       if(contents[i]==null)  
         nullCounter++;  
     if(nullCounter==contents.length)  
       return true;  
     return false;  
	}
	/**
	 * Starts the one task that drives the game. It first runs after 20 ticks and then every 20
	 * ticks, on the server's main thread, the same thread that handles commands, so the shared
	 * static state is touched by one thread.
	 */
	void sandd_countdowns(){
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this,new Runnable() {
			public void run() {
				// Placing countdown: with cp at 10 the carrier sees 10 down to 1; on the tick that
				// takes cp from 1 to 0, the check below also passes and the bomb block is set in
				// that same tick.
				if(placeingbombA&&!bombplacedA){
						if(cp>0){
							Bomb.sendMessage(ChatColor.LIGHT_PURPLE + prefix + " " + bombcountdownmessage +" A " + cp);
							cp--;
						}
						if(cp<=0){
							Bomb.sendMessage(ChatColor.YELLOW + prefix + " " + bombplacedmessage);
							Block blockToChange = Bomb.getWorld().getBlockAt((int) BAX,(int) BAY, (int) BAZ);
							blockToChange.setTypeId(bombtype);
							bombplacedA=true;
						}
				}
				if(placeingbombB&&!bombplacedB){
					if(cp>0){
						Bomb.sendMessage(ChatColor.LIGHT_PURPLE + prefix + " " + bombcountdownmessage +" B " + cp);
						cp--;
					}
					if(cp<=0){
						Bomb.sendMessage(ChatColor.YELLOW + prefix + " " + bombplacedmessage);
						Block blockToChange = Bomb.getWorld().getBlockAt((int) BBX,(int) BBY, (int) BBZ);
						blockToChange.setTypeId(bombtype);
						bombplacedB=true;
					}
				}
				// Counts ticks after an explosion; with countr starting at 0 the blocks are
				// restored on the seventh tick, when countr is 6, and then a new round starts
				// unless players leave after each game.
				if(replace){
					if(countr>=6){
						sandd_setblocks();
						if(!leaveaftergame) sandd.sandd_newround();
						replace=false;
					}
					countr++;
				}
				// Detonation countdown shared by every player; cd is a single counter started from
				// cdeto, and the site is marked detonated before sandd_detonateA runs.
				if(bombplacedA&&!detonatedA&&!bombdestroyedA){
					if(cd>0){
						i=0;
						while(i<players.size()){
							sendd=players.get(i);
							sendd.sendMessage(ChatColor.RED + prefix + " " + bombdetonatemessage +" " + cd);
							i++;
						}cd--;
						i=0;
					}
					if(cd<=0){
						replace=true;
						detonatedA=true;
						sandd_detonateA();
					}
				}
				if(bombplacedB&&!detonatedB&&!bombdestroyedB){
					if(cd>0){
						i=0;
						while(i<players.size()){
							sendd=players.get(i);
							sendd.sendMessage(ChatColor.RED + prefix + " " + bombdetonatemessage +" " + cd);
							i++;
						}cd--;
						i=0;
					}
					if(cd<=0){
						replace=true;
						detonatedB=true;
						sandd_detonateB();
					}
				}
				// Defuse countdown reported to destroybombp; at zero the bomb block in the
				// carrier's world is cleared and the defusing team wins with reason 1.
				if(destroybombA&&!bombdestroyedA){
					if(cdestroy>0){
						destroybombp.sendMessage(prefix+" destroying Bomb: "+cdestroy);
						cdestroy--;
					}
					if(cdestroy<=0){
						destroybombp.sendMessage(prefix+"Bomb destroyed!");
						Block blockToChange=Bomb.getWorld().getBlockAt((int) BAX,(int) BAY, (int) BAZ);
						blockToChange.setTypeId(0);
						bombdestroyedA=true;
						sandd_winglobalrisk(1);
					}
				}
				if(destroybombB&&!bombdestroyedB){
					if(cdestroy>0){
						destroybombp.sendMessage(prefix+" destroying Bomb: "+cdestroy);
						cdestroy--;
					}
					if(cdestroy<=0){
						destroybombp.sendMessage(prefix+"Bomb destroyed!");
						Block blockToChange=Bomb.getWorld().getBlockAt((int) BBX,(int) BBY, (int) BBZ);
						blockToChange.setTypeId(0);
						bombdestroyedB=true;
						sandd_winglobalrisk(1);
					}
				}
				// The time limit only runs during a game and while no bomb is placed at either
				// site.
				if(enabletime&&counttime&&run&&!bombplacedA&&!bombplacedB){
					// With time 300 the warnings fire at 225, 150 and 75 seconds left, then every
					// second from 10; the divisions are whole-number, so 300 / 4 * 3 is 75 * 3.
					if(timeleft<=(time/4*3)&&!time3x4left){
						for(int i=0;i<players.size();i++){
							players.get(i).sendMessage(ChatColor.BLUE + prefix + " " + timeleft + " Seconds left!");
						}
						time3x4left=true;
					}
					if(timeleft<=(time/2)&&!time1x2left){
						for(int i=0;i<players.size();i++){
							players.get(i).sendMessage(ChatColor.BLUE + prefix + " " + timeleft + " Seconds left!");
						}
						time1x2left=true;
					}
					if(timeleft<=(time/4)&&!time1x4left){
						for(int i=0;i<players.size();i++){
							players.get(i).sendMessage(ChatColor.BLUE + prefix + " " + timeleft + " Seconds left!");
						}
						time1x4left=true;
					}
					if(timeleft<=10){
						for(int i=0;i<players.size();i++){
							players.get(i).sendMessage(ChatColor.BLUE + prefix + " " + timeleft + " Seconds left!");
						}
					}
					// At zero the defusing team wins on time, which resets timeleft through
					// sandd_newround or sandd_reset.
					if(timeleft==0){
						sandd_winglobalrisk(4);
					}
					timeleft--;
				}
			}
		},20L,20L);
	}
	/**
	 * Starts the game once the ready share of all queued players reaches votepercent.
	 */
	private void sandd_checkvote() {
		// The share is whole-number before it becomes a double: 3 ready out of 4 gives 300 / 4 =
		// 75, and 2 out of 3 gives 66; the ready command only calls this for a queued player, so
		// the divisor is at least 1.
		double percent=(readyplayers.size()*100/(joinblacklist.size()+joinglobalrisk.size()));
		if(percent>=votepercent) sandd_start();
	}
	/**
	 * Looks for a Vault plugin, takes its Permission provider and switches usevault on; it returns
	 * whether a provider was found. Without Vault, fees and rewards stay off.
	 */
	private boolean sandd_setupPermissions() {
		Plugin plug = this.getServer().getPluginManager().getPlugin("Vault");
		if (plug != null) {
			RegisteredServiceProvider<Permission> rsp = this.getServer().getServicesManager().getRegistration(Permission.class);
			perms = rsp.getProvider();
			usevault=true;
			System.out.println(prefix+" using 'Vault'");
			System.out.println(prefix+" using Permissions, fee and reward");
			return perms != null;
		}else{
			usevault=false;
			System.out.println(prefix+" can not find 'Vault'");
			System.out.println(prefix+" using OP-System and disable fee and reward");
			return false;
		}
	}
	/**
	 * Stores the Economy provider registered through Vault, returning false when Vault or a
	 * registration is missing.
	 */
	private boolean sandd_setupEconomy() {
		if (this.getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = this.getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}
}
