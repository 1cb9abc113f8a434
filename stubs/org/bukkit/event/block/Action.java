// Stand-in for the Bukkit API's Action: the kind of click the plug-in reacts to.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit's other kinds of click are left out of this stub.
	 */
	RIGHT_CLICK_BLOCK
}
