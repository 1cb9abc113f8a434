// Stand-in for the Bukkit API's Block: one block of a world, with its type id and data.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private int type;
	private byte data;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public int getTypeId() {
		return type;
	}

	public byte getData() {
		return data;
	}

	public boolean setTypeId(int type) {
		return setTypeIdAndData(type, (byte) 0, true);
	}

	/**
	 * applyPhysics is ignored here; Bukkit runs block physics when it is true.
	 */
	public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
		this.type = type;
		this.data = data;
		return true;
	}
}
