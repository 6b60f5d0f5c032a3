/*
 * Handles right-clicks on a block with one of the plugin's spawn eggs. It reads the egg flag and
 * entity name from the item's persistent data and spawns that entity on top of the clicked block
 * through SpawnEntityWithDataEvent. It then takes one egg from a survival player's hand and
 * cancels the interaction. It runs at HIGH priority and ignores cancelled events, so a
 * LOWEST-priority handler that cancels the click keeps this one from running.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import org.bukkit.GameMode
import org.bukkit.Location
import org.bukkit.NamespacedKey
import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.ItemMeta
import org.bukkit.persistence.PersistentDataContainer
import org.bukkit.persistence.PersistentDataType

class SpawnEggSpawnEvent(private val plugin: Main) : Listener {
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    fun onEntitySpawnFromEggWithData(event: PlayerInteractEvent){
        val playerTarget: Player = event.player
        val itemClicked: ItemStack? = event.item
        val eventAction: Action = event.action
        val blockClicked: Block? = event.clickedBlock
        val itemClickedMeta: ItemMeta? = itemClicked?.itemMeta
        val itemPerData: PersistentDataContainer? = itemClickedMeta?.persistentDataContainer
        // Centres the spawn point on the top face of the clicked block: a block at (10, 64, -3)
        // gives (10.5, 65, -2.5). It stays null when no block was clicked.
        val eventLocation: Location? = event.clickedBlock?.location?.let { Location(blockClicked?.world,(it.x)+0.5,(it.y)+1,(it.z)+0.5) }

        // limit scope of spawn egg to RIGHT_CLICK_BLOCK
        if(event.useItemInHand().equals(Event.Result.DENY)) {
            // Cancelling turns a denied item use into a denied interaction as a whole, so the
            // clicked block is not used either.
            event.isCancelled = true
            return
        }
        if(eventAction != Action.RIGHT_CLICK_BLOCK) return
        if(itemClicked == null) return
        if(!itemClicked.type.isItem) return
        if(!itemClicked.hasItemMeta()) return

        // check if item is an mte spawn egg, if so apply correct custom data and reduce item amount
        if(itemPerData == null) return
        // Only an integer flag equal to 1 marks the egg. Any other value, or a missing entity
        // name, leaves the event untouched for normal handling.
        if (itemPerData.has(NamespacedKey(plugin, "ismtespawnegg"), PersistentDataType.INTEGER)) {
            val isMteEgg: Int? = itemPerData.get(NamespacedKey(plugin, "ismtespawnegg"), PersistentDataType.INTEGER)
            if (isMteEgg == 1) {
                if (itemPerData.has(NamespacedKey(plugin, "mteentitytype"), PersistentDataType.STRING)) {
                    val targetEntity: String? = itemPerData.get(NamespacedKey(plugin, "mteentitytype"), PersistentDataType.STRING)
                    if (targetEntity== null || eventLocation== null) return
                    // Adventure and spectator players get no spawn, and the event is not cancelled
                    // for them.
                    if(playerTarget.gameMode.equals(GameMode.ADVENTURE) || playerTarget.gameMode.equals(GameMode.SPECTATOR)) return
                    SpawnEntityWithDataEvent(plugin, targetEntity,playerTarget, eventLocation, itemPerData).onEntitySpawnWithData()
                    // Creative players keep the egg; only survival players lose one.
                    if(playerTarget.gameMode.equals(GameMode.SURVIVAL)){
                        // The main hand is reduced when it holds the clicked stack, else the off hand.
                        if(playerTarget.inventory.itemInMainHand.equals(itemClicked)){
                            // The main hand is matched on the whole stack, while the off hand
                            // below is matched only on material type.
                            playerTarget.inventory.itemInMainHand.amount = itemClicked.amount-1
                        }else if(playerTarget.inventory.itemInOffHand.type.equals(itemClicked.type)){
                            playerTarget.inventory.itemInOffHand.amount = itemClicked.amount-1
                        }
                    }
                    // Cancelled after spawning so the click's normal item and block use do not
                    // also run.
                    event.isCancelled = true
                    return
                }
            }
        }

    }
}
