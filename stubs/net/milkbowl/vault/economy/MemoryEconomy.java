// Stand-in for an economy plug-in behind Vault: balances in memory, by player name; the server's side registers it.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class MemoryEconomy implements Economy {
    private final Map<String, Double> balances = new HashMap<>();

    @Override
    public double getBalance(Player player) {
        return balances.getOrDefault(player.getName(), 0.0);
    }

    public EconomyResponse depositPlayer(Player player, double amount) {
        balances.merge(player.getName(), amount, Double::sum);
        return new EconomyResponse(true);
    }

    /** Fails, and changes nothing, when the balance is less than the amount. */
    @Override
    public EconomyResponse withdrawPlayer(Player player, double amount) {
        if (getBalance(player) < amount) {
            return new EconomyResponse(false);
        }
        balances.put(player.getName(), getBalance(player) - amount);
        return new EconomyResponse(true);
    }
}
