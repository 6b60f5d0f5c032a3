// Stand-in for the Bukkit API's PlayerInventory: 36 slots, the first held in the main hand, and the off hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private ItemStack offHand = new ItemStack(Material.AIR, 0);

    public PlayerInventory() {
        super(36);
    }

    /**
     * This is always slot 0; Bukkit uses the held slot.
     */
    public ItemStack getItemInMainHand() {
        return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
    }

    public void setItemInMainHand(ItemStack item) { contents[0] = item; }

    public ItemStack getItemInOffHand() { return offHand; }

    public void setItemInOffHand(ItemStack item) { offHand = item; }
}
