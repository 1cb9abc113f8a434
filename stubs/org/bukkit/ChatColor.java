// Stand-in for the Bukkit API's ChatColor: the colours the plug-in uses, as the client's colour codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only eight of Bukkit's colours exist in this stub.
	 */
	DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
