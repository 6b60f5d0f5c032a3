/*
 * Spawns the entity whose EntityType name is given at the given location, then passes it, the
 * player and the egg's data container to EntityEggData to apply the stored tags.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.EntityEggData
import org.bukkit.Location
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player
import org.bukkit.persistence.PersistentDataContainer

class SpawnEntityWithDataEvent(
    private val plugin: Main,
    private val targetEntity: String,
    private val targetPlayer: Player,
    private val targetLocation: Location,
    private val targetSpawnData: PersistentDataContainer
    ) {
    fun onEntitySpawnWithData(){
        // valueOf throws IllegalArgumentException for a name matching no EntityType constant; a
        // null world leaves the entity null, and it is still passed on.
        val spawningEntity: Entity? = targetLocation.world?.spawnEntity(targetLocation, EntityType.valueOf(targetEntity),false)
        EntityEggData(plugin, spawningEntity, targetPlayer, targetSpawnData).getEntitySpawnEggDataTags()
    }
}
