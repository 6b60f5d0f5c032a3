/*
 * Lets a player change a mob spawner's type by right-clicking it with a plugin spawn egg, gated by
 * a config switch and a per-entity permission. It runs at LOWEST priority, before the egg-spawning
 * listener. Cancelling the event here stops that listener, which ignores cancelled events, while
 * returning uncancelled lets it run.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.GetConfigValues
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.block.Block
import org.bukkit.block.CreatureSpawner
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataContainer
import org.bukkit.persistence.PersistentDataType

class SpawnerInteractEvent(private val plugin: Main):Listener {
    @EventHandler(priority = EventPriority.LOWEST)
    fun onMobSpawnerClick(event: PlayerInteractEvent){
        val playerTarget: Player = event.player
        val itemClicked: ItemStack? = event.item
        val blockTarget: Block? = event.clickedBlock
        val eventAction: Action = event.action
        val itemClickedData: PersistentDataContainer? = itemClicked?.itemMeta?.persistentDataContainer

        if (itemClicked == null) return
        if (eventAction != Action.RIGHT_CLICK_BLOCK) return
        if (blockTarget?.type != Material.SPAWNER) return
        // When spawner changes are disabled, every right-click on a spawner with any item is
        // cancelled, egg or not.
        if(!GetConfigValues(plugin).getGlobalValuesChangeSpawners()) {
            event.isCancelled=true
            return
        }

        if(itemClickedData == null) return

        // An item without the flag key still goes on to the entity-name check; only a flag that is
        // present with a value other than 1 stops here.
        if(itemClickedData.has(NamespacedKey(plugin, "ismtespawnegg"), PersistentDataType.INTEGER)){
            val isMteEgg: Int? = itemClickedData.get(NamespacedKey(plugin, "ismtespawnegg"), PersistentDataType.INTEGER)
            if (isMteEgg != 1) return
        }

        if(itemClickedData.has(NamespacedKey(plugin, "mteentitytype"), PersistentDataType.STRING)){
            val entityType: String? = itemClickedData.get(NamespacedKey(plugin, "mteentitytype"), PersistentDataType.STRING)
            // The permission node ends with the stored name, e.g. mobstoeggs.spawner.ZOMBIE.
            if(playerTarget.hasPermission("mobstoeggs.spawner.$entityType")){
                if (blockTarget != null) {
                    val spawner: CreatureSpawner = blockTarget.state as CreatureSpawner
                    // The stored name must match an EntityType constant. update() writes the
                    // changed state back to the block.
                    spawner.spawnedType = entityType?.let { EntityType.valueOf(it) }!!
                    spawner.update()
                }
                return
            }
            // Underscores become spaces across the whole message after %mobname% is filled in, so
            // ZOMBIE_VILLAGER shows as ZOMBIE VILLAGER.
            val messageValue: String = plugin.configmanager.language.getString("spawner-change-no-permission")
            playerTarget.sendMessage(ChatColor.translateAlternateColorCodes('&',
                messageValue
                .replace("%mobname%", entityType!!, ignoreCase = false)
                .replace("_", " ", ignoreCase = false)
            ))
            event.isCancelled=true
            return
        }

    }
}
