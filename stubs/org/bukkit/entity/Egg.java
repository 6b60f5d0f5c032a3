// Stand-in for the Bukkit API's Egg: a thrown egg and the item it was thrown as.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Egg extends Projectile {
    ItemStack getItem();
    void setItem(ItemStack item);
}
