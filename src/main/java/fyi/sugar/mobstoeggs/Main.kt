package fyi.sugar.mobstoeggs

import fyi.sugar.mobstoeggs.data.CapsuleData
import fyi.sugar.mobstoeggs.data.GetConfigValues
import fyi.sugar.mobstoeggs.data.GetEntityFileData
import fyi.sugar.mobstoeggs.events.CapsuleHitEvent
import fyi.sugar.mobstoeggs.events.HatchingCancelEvent
import fyi.sugar.mobstoeggs.events.SpawnEggSpawnEvent
import fyi.sugar.mobstoeggs.events.SpawnerInteractEvent
import fyi.sugar.mobstoeggs.events.UpdateBulkConfigSectionEvent
import net.milkbowl.vault.economy.Economy
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.EntityType
import org.bukkit.plugin.java.JavaPlugin

class Main : JavaPlugin() {

    /**
     * Set first in onEnable. GetEntityFileData and GetConfigValues read it as soon as they are
     * built.
     */
    lateinit var configmanager: ConfigManager

    /** The Vault economy the server offers, or null when it offers none. */
    var econ: Economy? = null

    override fun onEnable() {
        // Must come before anything below that builds a reader class.
        configmanager = ConfigManager(this)
        // Every living mob gets its section in the entity file, so a bulk update reaches them all.
        EntityType.values().filter { it.isAlive && it != EntityType.PLAYER }.forEach { GetEntityFileData(this, it) }
        econ = server.servicesManager.getRegistration(Economy::class.java)?.provider

        server.pluginManager.registerEvents(HatchingCancelEvent(this), this)
        server.pluginManager.registerEvents(SpawnEggSpawnEvent(this), this)
        server.pluginManager.registerEvents(SpawnerInteractEvent(this), this)
        server.pluginManager.registerEvents(CapsuleHitEvent(this), this)

        // Without the recipe, the example and the tests cannot look up a capsule by its key.
        if (GetConfigValues(this).getCapsuleCraftingRecipeUse()) {
            server.addRecipe(CapsuleData(this).getRecipe())
        }
    }

    /** The bulk update command: the key, then the value to set it to for every mob. */
    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<out String>): Boolean {
        // Returning false has the server reply with the command's usage, as the bulk update test
        // expects.
        if (args.size < 2) return false
        UpdateBulkConfigSectionEvent(this)
            .onBulkUpdateConfigValue(configmanager.entities, args[0], args.drop(1).joinToString(" "))
        return true
    }
}
