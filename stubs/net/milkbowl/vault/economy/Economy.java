// Stand-in for Vault's Economy service: balances per player name, kept in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(String player) {
		return balances.getOrDefault(player, 0.0);
	}

	/** Adds the amount to the balance; a negative amount takes money away. */
	public EconomyResponse depositPlayer(String player, double amount) {
		balances.merge(player, amount, Double::sum);
		// Always succeeds in this stub; a real Vault economy can report a failed transaction.
		return new EconomyResponse(true);
	}
}
