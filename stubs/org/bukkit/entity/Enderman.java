// Stand-in for the Bukkit API's Enderman entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.block.data.BlockData;

public interface Enderman extends LivingEntity {
    BlockData getCarriedBlock();
    void setCarriedBlock(BlockData carriedBlock);
}
