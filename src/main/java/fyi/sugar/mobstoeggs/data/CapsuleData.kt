/*
 * Builds the capsule, an egg whose name and lore come from config.yml, with & codes turned into
 * colours. The capsule is marked by an integer tag under "ismtecapsule". isCapsule knows a capsule
 * by that tag alone, not by its name or material. getRecipe puts getCapsule(1) under the key from
 * getKey, so the crafted item and isCapsule agree.
 */
package fyi.sugar.mobstoeggs.data

import fyi.sugar.mobstoeggs.Main
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.ShapedRecipe
import org.bukkit.persistence.PersistentDataType

/**
 * The capsule: an egg tagged as a capsule, thrown at a mob to catch it, and its crafting recipe.
 */
class CapsuleData(private val plugin: Main) {

    fun getKey(): NamespacedKey = NamespacedKey(plugin, "capsule")

    fun getCapsule(amount: Int): ItemStack {
        val capsule = ItemStack(Material.EGG, amount)
        val capsuleMeta = capsule.itemMeta!!
        capsuleMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', GetConfigValues(plugin).getCapsuleName()))
        capsuleMeta.lore = GetConfigValues(plugin).getCapsuleLore().map { ChatColor.translateAlternateColorCodes('&', it) }
        // isCapsule checks only that the key holds an integer, not which integer it holds.
        capsuleMeta.persistentDataContainer.set(NamespacedKey(plugin, "ismtecapsule"), PersistentDataType.INTEGER, 1)
        capsule.setItemMeta(capsuleMeta)
        return capsule
    }

    /**
     * A null item, or an item with no meta, gives false.
     */
    fun isCapsule(item: ItemStack?): Boolean = item?.itemMeta?.persistentDataContainer
        ?.has(NamespacedKey(plugin, "ismtecapsule"), PersistentDataType.INTEGER) == true

    // An egg ringed by four iron ingots.
    fun getRecipe(): ShapedRecipe = ShapedRecipe(getKey(), getCapsule(1))
        .shape(" I ", "IEI", " I ")
        .setIngredient('I', Material.IRON_INGOT)
        .setIngredient('E', Material.EGG)
}
