// Stand-in for the Bukkit API's BlockData: a block state as its string.
package org.bukkit.block.data;

public interface BlockData {
    String getAsString(boolean hideUnspecified);
}
