// Stand-in for the Bukkit API's HorseInventory: a saddle slot and an armour slot.
package org.bukkit.inventory;

public class HorseInventory extends Inventory {
    public HorseInventory() {
        super(2);
    }

    public ItemStack getSaddle() { return contents[0]; }

    public void setSaddle(ItemStack saddle) { contents[0] = saddle; }

    public ItemStack getArmor() { return contents[1]; }

    public void setArmor(ItemStack armor) { contents[1] = armor; }
}
