// The start: the host's part of a Minecraft server, played by the stand-in server of stubs/. It loads the
// plug-in, catches each mob named on the command line with capsules and spawns it again from its egg.
package fyi.sugar.mobstoeggs.example

import java.nio.file.Files
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.Server
import org.bukkit.entity.Egg
import org.bukkit.entity.EntityStandIn
import org.bukkit.entity.EntityType
import org.bukkit.entity.Item
import org.bukkit.event.block.Action
import org.bukkit.event.entity.ProjectileHitEvent
import org.bukkit.event.player.PlayerInteractEvent

/**
 * Loads the plug-in into a new temp folder, so it starts with no files and writes all its
 * defaults.
 */
fun main(args: Array<String>) {
    val server = Server()
    val plugin = server.loadPlugin(Files.createTempDirectory("plugins").toFile())
    val world = server.getWorld("world")
    val player = server.addPlayer("Steve", Location(world, 0.0, 64.0, 0.0))
    // The capsule is the result of the recipe the plug-in registered under "capsule", so it
    // carries the capsule tag.
    val capsule = server.getRecipe(NamespacedKey(plugin, "capsule")).result
    // The loop below uses one capsule per throw, and 64 throws cover many failed tries.
    repeat(64) { player.inventory.addItem(capsule) }
    val ground = world.getBlockAt(2, 63, 2).apply { type = Material.STONE }

    for (name in args) {
        val mob = world.spawnEntity(Location(world, 5.0, 64.0, 5.0), EntityType.valueOf(name), false)
        mob.customName = "My ${name.lowercase()}"
        println("Spawned: $mob")
        // The default catch chance is 25.0, so a throw can fail. The loop keeps throwing until the
        // capture takes the mob out of the world.
        while (mob in world.entities) {
            // removeItem returns what it could not remove, so an empty map means one capsule was
            // taken.
            check(player.inventory.removeItem(capsule).isEmpty()) { "out of capsules" }
            val thrown = world.spawnEntity(player.location, EntityType.EGG, false) as Egg
            thrown.item = capsule
            thrown.shooter = player
            server.pluginManager.callEvent(ProjectileHitEvent(thrown, mob))
            // The spent egg is removed so it does not stay among the world's entities.
            world.entities.remove(thrown)
            // The regex strips each colour code, which is a section sign and one character.
            EntityStandIn.messages(player).forEach { println("  Steve gets: ${it.replace(Regex("\u00A7."), "")}") }
            // Clearing the messages means each throw prints only its own messages.
            EntityStandIn.messages(player).clear()
        }
        // The last Item is the egg dropped by the capture.
        val drop = world.entities.filterIsInstance<Item>().last()
        world.entities.remove(drop)
        println("Dropped egg: ${drop.itemStack}")

        player.inventory.setItemInOffHand(drop.itemStack)
        server.pluginManager.callEvent(PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, drop.itemStack, ground))
        // The mob spawned from the egg is the newest entity.
        println("Spawned from the egg: ${world.entities.last()}\n")
    }
}
