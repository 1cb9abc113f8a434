/*
 * Refreshes perms, usevault and prefix from sandd on each call, then checks access. With Vault
 * enabled, sandd.admin or sandd.<perm> grants access; otherwise operator status does. Refusals get
 * a red message.
 */
package vault;

import me.cyvarix.sandd.sandd;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class sanddperm {
private static Permission perms;
private static boolean usevault;
private static String prefix;
	
private static void getter(){
	sanddperm.perms = sandd.perms;
	sanddperm.usevault = sandd.usevault;
	sanddperm.prefix = sandd.prefix;
}

	public static boolean checkperm(Player p, String perm){
		getter();
		if(usevault){
			if(perms.has(p, "sandd.admin")){
				return true;
			}else{
				if(perms.has(p, "sandd."+ perm)){
					return true;
				}
			}
		}
		if(p.isOp()){
			return true;
		}else{
			p.sendMessage(prefix + ChatColor.RED + "You don't have a permission to do that!");
			return false;
		}
	}

}
