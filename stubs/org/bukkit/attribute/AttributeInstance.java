// Stand-in for the Bukkit API's AttributeInstance: a mob's max health, 20 as in the game's default.
package org.bukkit.attribute;

public class AttributeInstance {
    /**
     * Every mob reads 20 here; in Bukkit the value depends on the mob.
     */
    private final double value = 20.0;

    public double getValue() { return value; }

    @Override
    public String toString() { return String.valueOf(value); }
}
