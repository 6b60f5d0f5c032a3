/*
 * Runs the checks for one capture attempt in a fixed order and stops at the first refusal. The
 * checks are the random catch roll, then the baby, sheared, tamed and named rules, then the world
 * list and the WorldGuard region list. No item or money is taken until every one of these checks
 * has passed. Creative players can skip costs entirely; otherwise the money balance is checked,
 * the item cost is removed, and the money is withdrawn last. The per-type entity data is read once
 * per instance, while a new GetConfigValues is built at each check.
 */
package fyi.sugar.mobstoeggs.events

import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldguard.WorldGuard
import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.GetConfigValues
import fyi.sugar.mobstoeggs.data.GetEntityFileData
import kotlin.random.Random
import org.bukkit.ChatColor
import org.bukkit.GameMode
import org.bukkit.Material
import org.bukkit.entity.Ageable
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import org.bukkit.entity.Sheep
import org.bukkit.entity.Tameable
import org.bukkit.inventory.ItemStack

/**
 * Decides whether one capture attempt on entityHit succeeds. Each refusal returns false and, but for
 * a declined withdrawal, messages the player. On success it returns true, after charging any
 * configured item or money cost.
 */
class CaptureChallengeEvent(
    private val plugin: Main, private val entityHit: Entity,
    private val playerTarget: Player
) {

    /**
     * Per-type settings such as catch chance, display name and costs, looked up by the hit
     * entity's type when the object is constructed.
     */
    private val getEntityFile = GetEntityFileData(plugin, entityHit.type)

    /**
     * Returns true only when every check passes. Because checks run in order, the player only ever
     * sees the message for the first refusal.
     */
    fun onChallenge(): Boolean {

        // The roll is in [0, 100), and the attempt fails when it is above the chance. For example,
        // with a chance of 25, a roll of 0.30 gives 30 > 25 and is refused, while 0.20 gives 20
        // and passes. A chance of 100 never fails here.
        if (((100.0 * Random.nextDouble(0.0, 1.0)) > getEntityFile.entityCatchChance)) {
            playerTarget.sendMessage(
                ChatColor.translateAlternateColorCodes(
                    '&', plugin.configmanager.getLanguage()
                        .getOrSetDefault("catch-fail-generic", "&cYou failed to catch the %mobname%&c!")
                        .replace("%mobname%", getEntityFile.entityName)
                )
            )
            return false
        }

        // Only Ageable entities are tested, so mobs without an age always pass this rule.
        if (GetConfigValues(plugin).getCatchBabyMobs() == false && entityHit is Ageable) {
            if (!entityHit.isAdult) {
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getOrSetDefault("catch-fail-baby-not-allowed", "&cYou can't catch baby mobs!")
                    )
                )
                return false
            }
        }

        // Only sheep can be refused for being sheared.
        if (GetConfigValues(plugin).getCatchShearedMobs() == false && entityHit is Sheep) {
            if (entityHit.isSheared) {
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getOrSetDefault("catch-fail-sheared-not-allowed", "&cYou can't catch sheared mobs!")
                    )
                )
                return false
            }
        }

        // Only Tameable entities are tested, and only tamed ones are refused.
        if (GetConfigValues(plugin).getCatchTamedMobs() == false && entityHit is Tameable) {
            if (entityHit.isTamed) {
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getOrSetDefault("catch-fail-tamed-not-allowed", "&cYou can't catch tamed mobs!")
                    )
                )
                return false
            }
        }

        // Any custom name triggers the named-mob rule, whatever the entity type.
        if (entityHit.customName != null) {
            if (!GetConfigValues(plugin).getCatchNamedMobs()) {
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getOrSetDefault("catch-fail-named-not-allowed", "&cYou can't catch named mobs!")
                    )
                )
                return false
            }
        }

        // An empty world list turns off the world rule. Otherwise the list is an allow list or a
        // deny list, depending on catch-only-in-listed-worlds, matched on the player's world name.
        // For example, with the list [world_nether] and the player in "world", allow mode refuses
        // and deny mode passes.
        if (!GetConfigValues(plugin).getWorlds().isEmpty()) {
            if (GetConfigValues(plugin).getCatchOnlyInListedWorlds()) {
                if (!GetConfigValues(plugin).getWorlds().contains(playerTarget.world.name)) {
                    playerTarget.sendMessage(
                        ChatColor.translateAlternateColorCodes(
                            '&', plugin.configmanager.getLanguage()
                                .getOrSetDefault("catch-fail-world-not-allowed", "&cYou can't catch mobs in this world!")
                        )
                    )
                    return false
                }
            } else {
                if (GetConfigValues(plugin).getWorlds().contains(playerTarget.world.name)) {
                    playerTarget.sendMessage(
                        ChatColor.translateAlternateColorCodes(
                            '&', plugin.configmanager.getLanguage()
                                .getOrSetDefault("catch-fail-world-not-allowed", "&cYou can't catch mobs in this world!")
                        )
                    )
                    return false
                }
            }
        }

        // Regions are looked up at the mob's location, while worlds use the player's world. A spot
        // inside no region passes in deny mode and is refused in allow mode.
        if (!GetConfigValues(plugin).getRegions().isEmpty()) {
            // The query runs at the mob's location, not the player's.
            val wgContainer = WorldGuard.getInstance().platform.regionContainer
            val currentLocation = BukkitAdapter.adapt(entityHit.location)
            val wgRegionQuery = wgContainer.createQuery()
            val wgRegions = wgRegionQuery.getApplicableRegions(currentLocation)
            if (wgRegionQuery != null) {
                if (GetConfigValues(plugin).getCatchOnlyInListedRegions()) {
                    // Allow mode: the spot must be in a region, and every region at the spot must
                    // be listed, so one unlisted overlapping region refuses the capture.
                    if (wgRegions.regions.isEmpty() || wgRegions.regions.any { region ->
                        !GetConfigValues(plugin).getRegions().contains(region.id) }) {
                            playerTarget.sendMessage(
                                ChatColor.translateAlternateColorCodes(
                                    '&', plugin.configmanager.getLanguage()
                                        .getOrSetDefault(
                                            "catch-fail-region-not-allowed",
                                            "&cYou can't catch mobs in this region!"
                                        )
                                )
                            )
                            return false
                    }
                } else {
                    // Deny mode refuses on the first listed region found at the spot. Since
                    // forEach is inline, this return leaves onChallenge itself, not just the
                    // lambda.
                    wgRegions.regions.forEach { region ->
                        if (GetConfigValues(plugin).getRegions().contains(region.id)) {
                            playerTarget.sendMessage(
                                ChatColor.translateAlternateColorCodes(
                                    '&', plugin.configmanager.getLanguage()
                                        .getOrSetDefault(
                                            "catch-fail-region-not-allowed",
                                            "&cYou can't catch mobs in this region!"
                                        )
                                )
                            )
                            return false
                        }
                    }
                }
            }
        }

        // Creative players, when their costs are ignored, neither need nor pay items or money.
        if (GetConfigValues(plugin).getIgnoreCreativeCosts() && playerTarget.gameMode === GameMode.CREATIVE) {
            // Returns before both cost blocks, so no balance is checked and nothing is removed or
            // withdrawn.
            return true
        }

        // The balance is checked before any item is taken; the money is withdrawn after the items.
        if (GetConfigValues(plugin).getEnableMoneyCost()) {
            val moneyCost = getEntityFile.entityMoneyCost
            // Only a balance strictly below the cost refuses. With a cost of 50, a balance of
            // exactly 50 passes.
            val vBalance = plugin.econ?.getBalance(playerTarget)
            if (vBalance!! < moneyCost) {
                // This message and the other cost messages use getString with no default, unlike
                // the refusal messages above, which use getOrSetDefault.
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getString("catch-fail-no-money")
                    ).replace("%money%", moneyCost.toString())
                        .replace("%mobname%", getEntityFile.entityName)
                )
                return false
            }
        }

        if (GetConfigValues(plugin).getEnableItemCost()) {
            // Item cost is configured as MATERIAL-AMOUNT
            val itemCost = getEntityFile.entityItemCost.uppercase()
            val itemSplit = itemCost.split("-");
            val itemType = ItemStack(Material.valueOf(itemSplit[0]))
            val itemPrice = itemSplit[1].toInt()
            // The template is a plain stack of the material, so containsAtLeast only counts items
            // similar to it across the whole inventory. Renamed or enchanted items of that
            // material don't count.
            if (!playerTarget.inventory.containsAtLeast(itemType, itemPrice)) {
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getString("catch-fail-no-item")
                            .replace("%itemamount%", itemPrice.toString())
                            .replace("%item%", itemType.type.name.lowercase())
                            .replace("%mobname%", getEntityFile.entityName)
                    )
                )
                return false
            } else {
                // Setting the amount to the price makes removeItem take the full cost, even across
                // several stacks. For DIAMOND-3, three diamonds are removed.
                itemType.amount = itemPrice
                playerTarget.inventory.removeItem(itemType)
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getString("catch-success-with-item")
                            .replace("%itemamount%", itemPrice.toString())
                            .replace("%item%", itemType.type.name.lowercase())
                            .replace("%mobname%", getEntityFile.entityName)
                    )
                )
            }
        }

        // The balance was already checked above, so the withdrawal happens only after items have
        // been taken.
        if (GetConfigValues(plugin).getEnableMoneyCost()) {
            val moneyCost = getEntityFile.entityMoneyCost
            // If econ is null, withdrawal is null too, so the test below is not true and the
            // capture is refused.
            val withdrawal = plugin.econ?.withdrawPlayer(playerTarget, moneyCost)
            // Only a successful transaction sends the success message; a declined one refuses the
            // capture.
            if (withdrawal?.transactionSuccess() == true) {
                playerTarget.sendMessage(
                    ChatColor.translateAlternateColorCodes(
                        '&', plugin.configmanager.getLanguage()
                            .getString("catch-success-with-money")
                    ).replace("%money%", moneyCost.toString()).replace("%mobname%", getEntityFile.entityName)
                )
            } else {
                return false
            }
        }

        // Reached only after every check passed and any enabled item and money costs were charged.
        return true
    }

}
