/*
 * Turns the captured mob into a spawn egg item built from its per-type file data, then drops it
 * where the mob stood, removes the mob and messages the player. The item, its meta and the
 * EntityEggData tags are all created in field initializers, so that work happens at construction,
 * before onSpawnEggCreate runs. onSpawnEggCreate then adds the name, the type and marker tags, the
 * lore and any model data to the meta. It writes the meta back to the item before dropping it.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.EntityEggData
import fyi.sugar.mobstoeggs.data.GetEntityFileData
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType

class SpawnEggCreateEvent(
    private val plugin: Main, private val entityHit: Entity,
    private val playerTarget: Player
) {

    private val getEntityFile = GetEntityFileData(plugin, entityHit.type)

    private val eggMaterial = getEntityFile.entityEggMaterial
    /**
     * An unknown material name makes Material.valueOf throw while the object is being constructed.
     */
    private val entitySpawnEgg = ItemStack(Material.valueOf(eggMaterial))
    private val entitySpawnEggName = getEntityFile.entityEggName
    private val entitySpawnEggLore = getEntityFile.entityEggLore
    private val entitySpawnEggCustomModelData = getEntityFile.entityEggCustomModelData
    private val entitySpawnEggMeta = entitySpawnEgg.itemMeta
    /**
     * EntityEggData writes its tags into this meta's container at construction.
     */
    private val entitySpawnEggData = entitySpawnEggMeta?.let {
        EntityEggData(
            plugin, entityHit, playerTarget, it.persistentDataContainer
        ).setEntitySpawnEggDataTags()
    }

    fun onSpawnEggCreate() {

        entitySpawnEggMeta!!.setDisplayName(ChatColor.translateAlternateColorCodes('&', entitySpawnEggName))
        // The type tag stores the entity type's name, and the marker tag stores 1.
        entitySpawnEggMeta.persistentDataContainer
            .set(NamespacedKey(plugin, "mteentitytype"), PersistentDataType.STRING, entityHit.type.toString())
        entitySpawnEggMeta.persistentDataContainer
            .set(NamespacedKey(plugin, "ismtespawnegg"), PersistentDataType.INTEGER, 1)

        entitySpawnEggMeta.lore = entitySpawnEggLore.map {
            ChatColor.translateAlternateColorCodes('&', it)
        }

        // A value of -1 means no custom model data is set.
        if (entitySpawnEggCustomModelData != -1) {
            entitySpawnEggMeta.setCustomModelData(entitySpawnEggCustomModelData);
        }

        // getItemMeta hands out a copy, so none of the changes above reach the item until this
        // call. It must come before the drop.
        entitySpawnEgg.setItemMeta(entitySpawnEggMeta)

        // The egg is dropped before the mob is removed, using the mob's location.
        entityHit.world.dropItem(entityHit.location, entitySpawnEgg)
        entityHit.remove()
        playerTarget.sendMessage(
            ChatColor.translateAlternateColorCodes(
                '&', plugin.configmanager.getLanguage()
                    .getString("catch-success").replace("%mobname%", getEntityFile.entityName)
            )
        )

    }



}
