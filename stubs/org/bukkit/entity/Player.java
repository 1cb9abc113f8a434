// Stand-in for the Bukkit API's Player: a place, an inventory and the op flag.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private boolean op;
	private int health = 20;
	private int foodLevel = 20;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Player getPlayer() {
		return this;
	}

	public String getDisplayName() {
		return getName();
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * This stub keeps any value, while Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(int health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
