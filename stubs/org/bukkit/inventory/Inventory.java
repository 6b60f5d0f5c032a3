// Stand-in for the Bukkit API's Inventory: slots of item stacks, added to and taken from as the game does.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    protected final ItemStack[] contents;

    public Inventory(int size) {
        contents = new ItemStack[size];
    }

    public boolean isEmpty() {
        for (ItemStack item : contents) {
            if (!empty(item)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the stacks similar to item hold at least amount in all. */
    public boolean containsAtLeast(ItemStack item, int amount) {
        int found = 0;
        for (ItemStack stack : contents) {
            if (!empty(stack) && stack.isSimilar(item)) {
                found += stack.getAmount();
            }
        }
        return found >= amount;
    }

    /** Tops up similar stacks, then fills empty slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // A null item throws NullPointerException here, where Bukkit throws
            // IllegalArgumentException.
            int amount = items[i].getAmount();
            for (int pass = 0; pass < 2; pass++) {
                for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                    if (pass == 0 ? !empty(contents[slot]) && contents[slot].isSimilar(items[i]) : empty(contents[slot])) {
                        if (pass == 1) {
                            contents[slot] = items[i].clone();
                            contents[slot].setAmount(0);
                        }
                        int moved = Math.min(amount, contents[slot].getMaxStackSize() - contents[slot].getAmount());
                        contents[slot].setAmount(contents[slot].getAmount() + moved);
                        amount -= moved;
                    }
                }
            }
            if (amount > 0) {
                left.put(i, withAmount(items[i], amount));
            }
        }
        return left;
    }

    /** Takes the amounts from the similar stacks; returns what was not there, by argument index. */
    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (!empty(contents[slot]) && contents[slot].isSimilar(items[i])) {
                    int taken = Math.min(amount, contents[slot].getAmount());
                    contents[slot].setAmount(contents[slot].getAmount() - taken);
                    amount -= taken;
                    if (contents[slot].getAmount() == 0) {
                        contents[slot] = null;
                    }
                }
            }
            if (amount > 0) {
                left.put(i, withAmount(items[i], amount));
            }
        }
        return left;
    }

    private static boolean empty(ItemStack item) {
        return item == null || item.getAmount() <= 0 || item.getType() == org.bukkit.Material.AIR;
    }

    private static ItemStack withAmount(ItemStack item, int amount) {
        ItemStack copy = item.clone();
        copy.setAmount(amount);
        return copy;
    }
}
