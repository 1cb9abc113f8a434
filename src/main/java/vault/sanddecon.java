/*
 * Wraps Vault's Economy in static helpers that look up players by name. Every call first copies
 * sandd.econ into econ, so the helpers always use the economy that sandd currently holds. The
 * deposit overloads return whether the transaction succeeded and differ only in which messages
 * they send.
 */
package vault;

import me.cyvarix.sandd.sandd;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.Player;

public class sanddecon{
private static Economy econ;
	private static void getter(){
		sanddecon.econ = sandd.econ;
	}
	public static double getbalance(Player p){
		getter();
		return econ.getBalance(p.getName());
	}
	
	public static boolean deposit(Player p, double ammount){
		getter();
		EconomyResponse r = econ.depositPlayer(p.getName(), ammount);
		if(r.transactionSuccess()){
			return true;
		}else{
			
			return false;
		}
	}
	
	/**
	 * Only a successful deposit sends a message; on failure the call returns false silently.
	 */
	public static boolean deposit(Player p, double ammount, String succsess){
		getter();
		EconomyResponse r = econ.depositPlayer(p.getName(), ammount);
		if(r.transactionSuccess()){
			p.sendMessage(succsess);
			return true;
		}else{
			
			return false;
		}
	}
	
	/**
	 * Sends fail when the economy reports the transaction unsuccessful.
	 */
	public static boolean deposit(Player p, double ammount, String succsess, String fail){
		getter();
		EconomyResponse r = econ.depositPlayer(p.getName(), ammount);
		if(r.transactionSuccess()){
			p.sendMessage(succsess);
			return true;
		}else{
			p.sendMessage(fail);
			return false;
		}
	}
}
