/*
 * Gives a player one stack of amount capsules. When tellPlayer is set, it also sends the language
 * file's "capsule-received" text, with %amount% replaced and & codes turned into colours.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.CapsuleData
import org.bukkit.ChatColor
import org.bukkit.entity.Player

/**
 * Puts capsules in the player's inventory, telling the player when tellPlayer is set.
 */
class CapsuleCreateEvent(
    private val plugin: Main, private val amount: Int,
    private val playerTarget: Player, private val tellPlayer: Boolean
) {

    fun onCapsuleCreate() {
        // getCapsule(amount) builds the whole stack at once.
        playerTarget.inventory.addItem(CapsuleData(plugin).getCapsule(amount))
        if (tellPlayer) {
            playerTarget.sendMessage(
                ChatColor.translateAlternateColorCodes(
                    '&', plugin.configmanager.getLanguage()
                        .getString("capsule-received").replace("%amount%", amount.toString())
                )
            )
        }
    }
}
