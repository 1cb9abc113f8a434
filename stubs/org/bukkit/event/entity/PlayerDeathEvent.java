// Stand-in for the Bukkit API's PlayerDeathEvent: the player who died and the items they drop.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
	private final Player player;
	private final List<ItemStack> drops;
	private boolean keepLevel;
	private int droppedExp;

	public PlayerDeathEvent(Player player, List<ItemStack> drops) {
		this.player = player;
		this.drops = drops;
	}

	public Player getEntity() {
		return player;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}

	/**
	 * Kept but without effect here; in Bukkit these settings shape what is kept and dropped on
	 * death.
	 */
	public void setKeepLevel(boolean keepLevel) {
		this.keepLevel = keepLevel;
	}

	public void setDroppedExp(int droppedExp) {
		this.droppedExp = droppedExp;
	}
}
