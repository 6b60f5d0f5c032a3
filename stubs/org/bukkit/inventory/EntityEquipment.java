// Stand-in for the Bukkit API's EntityEquipment: what a mob holds; an empty hand holds air, amount 0.
package org.bukkit.inventory;

import org.bukkit.Material;

public class EntityEquipment {
    private ItemStack itemInMainHand = new ItemStack(Material.AIR, 0);

    public ItemStack getItemInMainHand() { return itemInMainHand; }

    public void setItemInMainHand(ItemStack item) { itemInMainHand = item; }
}
