// Stand-in for WorldEdit's BukkitAdapter: hands a Bukkit location to the WorldGuard stand-in as it is.
package com.sk89q.worldedit.bukkit;

import org.bukkit.Location;

public final class BukkitAdapter {
    /**
     * Gives back the same Bukkit location, unlike WorldEdit, which converts it.
     */
    public static Location adapt(Location location) {
        return location;
    }
}
