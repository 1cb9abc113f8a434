/*
 * Lets players join one of two teams by walking onto door blocks between rounds, and runs a
 * round's deaths, respawns and bomb-site clicks, all through static state kept on sandd. Walking
 * onto door A queues a player in joinglobalrisk and door B in joinblacklist. During a round, a
 * death takes the player out of their team and ends the round when a team is empty. The player's
 * recorded position is kept so the respawn handler can return them there. Any movement by the bomb
 * carrier or the defuser cancels a plant or defuse in progress by resetting its countdown.
 */
package me.cyvarix.sandd;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

import vault.sanddecon;
import vault.sanddperm;

@SuppressWarnings("unused")
public class sanddPlayerListener implements Listener{
	boolean bombplace = false;
    public sandd plugin;
	/**
	 * deathplayers and deathplayercord are parallel lists: the location at index i belongs to the
	 * player at index i, and the respawn handler depends on that pairing.
	 */
	private ArrayList<Player> deathplayers = new ArrayList<Player>();
	private static ArrayList<Location> deathplayercord = new ArrayList<Location>();
	
	public sanddPlayerListener(sandd instance) {
		plugin = instance;
		}
	
	@EventHandler
	public void sanddplayermove(PlayerMoveEvent event){
		Player p = event.getPlayer();
		Location loc = event.getPlayer().getLocation();
		// PlayerMoveEvent also fires when a player only turns their view, so even looking around
		// cancels a defuse. The countdown cdestroy goes back to dcount, so a later defuse starts
		// over.
		if(p == sandd.destroybombp){
			sandd.destroybombA = false;
			sandd.destroybombB = false;
			sandd.destroybombp = null;
			sandd.cdestroy = sandd.dcount;
		}
			// A moving carrier loses planting progress on both sites, and the plant countdown cp
			// returns to pcount.
			if(p == sandd.Bomb){
				sandd.placeingbombB = false;
				sandd.placeingbombA = false;
				sandd.cp = sandd.pcount;
			}
		// Joining is only possible between rounds. With usevault false the permission check is
		// skipped entirely.
		if(!sandd.run){
			if(!sandd.usevault || sanddperm.checkperm(p, "join" )){
				// A player counts as joined if they are in players or in either join queue, so
				// they cannot queue at both doors.
				boolean joined = false;
				if(sandd.players.contains(p)){
					joined = true;
				}
				if(sandd.joinblacklist.contains(p)){
					joined = true;
				}	
				if(sandd.joinglobalrisk.contains(p)){
					joined = true;
				}
				/////DoorA
				if(loc.getWorld() == sandd.doorw.getWorld() && loc.getBlockX() == sandd.doorw.getBlockX() && loc.getBlockY() == sandd.doorw.getBlockY() && loc.getBlockZ() == sandd.doorw.getBlockZ()){
					if(sandd.sandd_isinve(p) == true){
						if(joined == false){
							// The balance is only compared with -fee, the configured fee, here.
							// Nothing is withdrawn.
							if(sandd.payfee == true && sandd.usevault == true){
								sandd.playerbalance = sanddecon.getbalance(p);
								if(sandd.playerbalance < -sandd.fee){
									p.sendMessage(ChatColor.RED + sandd.prefix + " " + sandd.notenoughmoney);
									return;
								}
							}
							p.sendMessage(ChatColor.DARK_GREEN + sandd.prefix + " " + sandd.joinglobalriskmessage);
							if(sandd.run == false){if(sandd.startpervote == true){p.sendMessage(ChatColor.GOLD + sandd.prefix + " " + "Type /s.d ready");}}
							sandd.joinglobalrisk.add(p);	
						}else{
							p.sendMessage(sandd.prefix + " " + sandd.alreadyjoined);
						}
					}else{
						p.sendMessage(sandd.prefix + " " + "Your Inventory isn't empty");
					}
					// Returning here keeps the DoorB check from also running for the same move.
					return;
				}
				/////DoorB
				if(loc.getWorld() == sandd.doorb.getWorld() && loc.getBlockX() == sandd.doorb.getBlockX() && loc.getBlockY() == sandd.doorb.getBlockY() && loc.getBlockZ() == sandd.doorb.getBlockZ()){
					if(sandd.sandd_isinve(p) == true){
						if(joined == false){
							if(sandd.payfee == true && sandd.usevault == true){
								sandd.playerbalance = sanddecon.getbalance(p);
								if(sandd.playerbalance < -sandd.fee){
									p.sendMessage(ChatColor.RED + sandd.prefix + " " + sandd.notenoughmoney);
									return;
								}
							}
							p.sendMessage(ChatColor.DARK_GREEN + sandd.prefix + " " + sandd.joinblacklistmessage);
							if(sandd.run == false){if(sandd.startpervote == true){p.sendMessage(ChatColor.GOLD + sandd.prefix + " " + "Type /s.d ready");}}
							sandd.joinblacklist.add(p);
						}else{
							p.sendMessage(sandd.prefix + " " + sandd.alreadyjoined);
						}
					}else{
						p.sendMessage(sandd.prefix + " " + "Your Inventory isn't empty");
					}
					return;
				}
			}
	}
}
	@EventHandler
	public void sanddplayerdeath(PlayerDeathEvent event){
		if(!sandd.run){
			return;
		}else{
			Player p = event.getEntity().getPlayer();
			// Deaths of players outside the round are left untouched.
			if(sandd.players.contains(p)){
				if(sandd.blacklist.contains(p)){
					sandd.blacklist.remove(sandd.blacklist.indexOf(p));	
					// The dead player is out first, so the bomb is reassigned only among those who
					// remain, and only if two or more remain.
					if(p == sandd.Bomb && sandd.blacklist.size() > 1){
						sandd.sandd_howhasthebomb();
					}
				}
				if(sandd.globalrisk.contains(p)){
					sandd.globalrisk.remove(sandd.globalrisk.indexOf(p));
				}
				deathplayers.add(p);
				// players and playercord are parallel, so the position is read at p's index in
				// players. The playercord entry is removed first because removing p from players
				// would shift or lose the index the next line needs.
				deathplayercord.add(sandd.playercord.get(sandd.players.indexOf(p)));
				sandd.playercord.remove(sandd.players.indexOf(p));
				sandd.players.remove(sandd.players.indexOf(p));	
				// Each team is checked on its own after the death. An empty globalrisk makes
				// blacklist the winner, and an empty blacklist makes globalrisk the winner; either
				// way the bomb is removed.
				if(sandd.globalrisk.size()< 1){
					sandd.sandd_winblacklist(2);
					sandd.sandd_removebomb();
				}
				if(sandd.blacklist.size() < 1){
					sandd.sandd_winglobalrisk(2);
					sandd.sandd_removebomb();
				}
				// Nothing from the round leaves the arena: level is kept, drops and experience are
				// cleared, and the inventory and armor are wiped.
				event.setKeepLevel(true);
				// Removing from the end keeps the remaining indices valid, e.g. with 3 drops it
				// removes index 2, then 1, then 0.
				for(int i = event.getDrops().size(); i > 0;i--){
					event.getDrops().remove(i-1);
				}
				event.setDroppedExp(0);
				p.getInventory().clear();
				p.getInventory().setArmorContents(null);
			}
		}
	}
	
	@EventHandler
	public void sanddplayerrespawn(PlayerRespawnEvent event){
		Player p = event.getPlayer();
		if(deathplayers.contains(p)){
			// The stored position is used both as the respawn location and as an explicit teleport
			// target.
			event.setRespawnLocation(deathplayercord.get(deathplayers.indexOf(p)));
			p.teleport(deathplayercord.get(deathplayers.indexOf(p)));
			// As on death, the location entry is removed before the player entry, because
			// deathplayers.indexOf(p) must still find p.
			deathplayercord.remove(deathplayers.indexOf(p));
			deathplayers.remove(deathplayers.indexOf(p));
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
		}
	}
	
	@EventHandler
	public void sanddplayerinteract(PlayerInteractEvent event){
		Player p = event.getPlayer();
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
			Location loc = event.getClickedBlock().getLocation();
			if(p == sandd.Bomb){
				// The carrier plants at A by clicking the block just below the site coordinate,
				// e.g. with BAY 65 they click y 64. Planting at A cannot start once the bomb is
				// placed at B.
				if(loc.getBlockX() == sandd.BAX && loc.getBlockY() == sandd.BAY-1 && loc.getBlockZ() == sandd.BAZ){
					if(sandd.bombplacedB != true){
						sandd.placeingbombA = true;
					}
				}else{sandd.placeingbombA = false; sandd.cp = sandd.pcount;}
				
				// Each site resets cp when its block is missed, so a valid click on site A still
				// resets cp through this branch. As a result the plant countdown restarts from
				// pcount on every click.
				if(loc.getBlockX() == sandd.BBX && loc.getBlockY() == sandd.BBY-1 && loc.getBlockZ() == sandd.BBZ){
					if(sandd.bombplacedA != true){
						sandd.placeingbombB = true;
					}
				}else{sandd.placeingbombB = false; sandd.cp = sandd.pcount;}
			}
			// Defusing means a globalrisk player clicks the site block itself. Only one defuser
			// is accepted at a time, as both sites share destroybombp.
			if(event.getClickedBlock().getLocation().getBlockX() == sandd.BAX && event.getClickedBlock().getLocation().getBlockY() == sandd.BAY && event.getClickedBlock().getLocation().getBlockZ() == sandd.BAZ){
				if(sandd.globalrisk.contains(p)){
					if(sandd.destroybombA == false && sandd.destroybombB == false){
						sandd.destroybombp = p;
						sandd.destroybombA = true;
					}else{p.sendMessage(sandd.prefix + " " + sandd.destroybombp.getName() + " already destroys the bomb");}
				}
			}
			if(event.getClickedBlock().getLocation().getBlockX() == sandd.BBX && event.getClickedBlock().getLocation().getBlockY() == sandd.BBY && event.getClickedBlock().getLocation().getBlockZ() == sandd.BBZ){
				if(sandd.globalrisk.contains(p)){
					if(sandd.destroybombB == false && sandd.destroybombA == false){
						sandd.destroybombp = p;
						sandd.destroybombB = true;
					}else{p.sendMessage(sandd.prefix + " " + sandd.destroybombp.getName() + " already destroys the bomb");}
				}
			}
		}
	}
}
