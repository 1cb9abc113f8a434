// Stand-in for the Bukkit API's BukkitScheduler: repeating tasks, run as game time passes
// (20 ticks a second) on the server's own thread.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long tick;
	private int lastId;

	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;

		Task(Plugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, tick + delay, period));
		return ++lastId;
	}

	public void cancelAllTasks() {
		tasks.clear();
	}

	/** Drops the tasks of a plug-in that is disabled. */
	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	/** One tick of game time: runs each task that is due. */
	public void tick() {
		tick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.next <= tick && tasks.contains(task)) {
				task.next += task.period;
				// An exception here stops the tick; Bukkit logs it and continues.
				task.runnable.run();
			}
		}
	}
}
