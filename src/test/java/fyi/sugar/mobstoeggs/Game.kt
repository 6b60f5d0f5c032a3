package fyi.sugar.mobstoeggs

import com.sk89q.worldguard.WorldGuard
import java.io.File
import java.nio.file.Files
import net.milkbowl.vault.economy.Economy
import net.milkbowl.vault.economy.MemoryEconomy
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.Server
import org.bukkit.block.Block
import org.bukkit.entity.Egg
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityStandIn
import org.bukkit.entity.EntityType
import org.bukkit.entity.Item
import org.bukkit.event.block.Action
import org.bukkit.event.entity.ProjectileHitEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType

/**
 * The stand-in server with an economy, the plug-in loaded from plugin.yml into a fresh folder with the
 * given config.yml, every mob's catch chance set (unless null), and a player in survival.
 */
class Game(config: String = "", catchChance: Int? = 100) {
    /**
     * The first-written entity file with every catch-chance replaced, e.g. 100 so every catch
     * succeeds. With null no file is written and the plug-in writes its own.
     */
    private val entities = catchChance?.let { entitiesFile.replace("catch-chance: 25.0", "catch-chance: $it") }
    val folder: File = Files.createTempDirectory("plugins").toFile()
    val server = Server()
    val economy = MemoryEconomy()
    val world = server.getWorld("world")
    val player = server.addPlayer("Alex", Location(world, 0.0, 64.0, 0.0))
    val plugin: Main
    val capsule: ItemStack

    init {
        // The region list is shared by every game, so it is cleared to keep one test's regions out
        // of the next.
        WorldGuard.getInstance().platform.regionContainer.regions.clear()
        // Registered before loading, since onEnable looks the economy up only once.
        server.servicesManager.register(Economy::class.java, economy)
        val dataFolder = File(folder, "MobsToEggs").apply { mkdirs() }
        // Written before loading, so these values win over the defaults.
        File(dataFolder, "config.yml").writeText(config)
        entities?.let { File(dataFolder, "entities.yml").writeText(it) }
        plugin = server.loadPlugin(folder) as Main
        capsule = server.getRecipe(NamespacedKey(plugin, "capsule")).result
    }

    fun spawn(type: EntityType): Entity = world.spawnEntity(Location(world, 5.0, 64.0, 5.0), type, false)

    /** The player throws the item as an egg, and it hits the target. */
    fun throwAt(target: Entity, item: ItemStack = capsule) {
        val egg = world.spawnEntity(player.location, EntityType.EGG, false) as Egg
        egg.item = item
        egg.shooter = player
        server.pluginManager.callEvent(ProjectileHitEvent(egg, target))
        // Removed so drops() and single() see only what the hit left.
        world.entities.remove(egg)
    }

    /** Catches the mob and takes up its egg, amount eggs of it. */
    fun catchEgg(mob: Entity, amount: Int = 1): ItemStack {
        throwAt(mob)
        // single() fails the test if the catch dropped no egg, or more than one.
        val drop = world.entities.filterIsInstance<Item>().single()
        world.entities.remove(drop)
        // Setting amount, e.g. to 2, lets a test see one egg used up.
        return drop.itemStack.apply { this.amount = amount }
    }

    fun drops() = world.entities.filterIsInstance<Item>().map { it.itemStack }

    /**
     * Always the block at 2, 63, 2; a mob spawned on it stands at 2.5, 64, 2.5.
     */
    fun block(type: Material): Block = world.getBlockAt(2, 63, 2).apply { this.type = type }

    /** The player right-clicks the block with the item in the main hand. */
    fun rightClick(block: Block, item: ItemStack): PlayerInteractEvent {
        player.inventory.setItemInMainHand(item)
        return PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item, block)
            .also { server.pluginManager.callEvent(it) }
    }

    fun tag(item: ItemStack, key: String, type: PersistentDataType<*> = PersistentDataType.STRING): Any? =
        item.itemMeta!!.persistentDataContainer.get(NamespacedKey(plugin, key), type)

    /**
     * Strips each § colour code with the character after it.
     */
    fun messages(): List<String> = EntityStandIn.messages(player).map { it.replace(Regex("\u00A7."), "") }

    companion object {
        // The entity file as the plug-in first writes it; games start from it, as a server's second start does.
        private val entitiesFile by lazy {
            // Built once per run, from a load with no files written beforehand.
            val folder = Files.createTempDirectory("plugins").toFile()
            Server().loadPlugin(folder)
            File(folder, "MobsToEggs/entities.yml").readText()
        }
    }
}
