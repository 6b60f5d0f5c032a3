/*
 * Runs the plug-in end to end through Game. It covers the files written on start, the recipe and
 * the refund, catching a mob as its egg, and respawning the mob with its state. It also covers
 * setting spawners, egg hatching and the bulk command. Most tests keep Game's catch chance of 100
 * so a capture always succeeds; one sets 0 to force a failure.
 */
package fyi.sugar.mobstoeggs

import java.io.File
import org.bukkit.DyeColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.block.CreatureSpawner
import org.bukkit.entity.Bee
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityStandIn
import org.bukkit.entity.EntityType
import org.bukkit.entity.Guardian
import org.bukkit.entity.Hoglin
import org.bukkit.entity.PigZombie
import org.bukkit.entity.Piglin
import org.bukkit.entity.Sheep
import org.bukkit.entity.Wolf
import org.bukkit.entity.Zombie
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerEggThrowEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.persistence.PersistentDataType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.yaml.snakeyaml.Yaml

/** What the plug-in does, each run as the server runs it. */
class MobsToEggsTest {

    @Test
    fun `start writes the config, the language file and a section per mob`() {
        // A null chance keeps the entity file as the plug-in wrote it, so its defaults can be
        // checked.
        val game = Game(catchChance = null)
        val dataFolder = File(game.folder, "MobsToEggs")
        assertTrue(File(dataFolder, "config.yml").readText().contains("save-mob-data: true"))
        assertTrue(File(dataFolder, "language.yml").readText().contains("catch-success:"))
        val entities: Map<String, Map<String, Any>> = Yaml().load(File(dataFolder, "entities.yml").readText())
        val mobs = EntityType.values().filter { it.isAlive && it != EntityType.PLAYER }
        // The sections are exactly the living types other than the player, the same filter Main
        // uses.
        assertEquals(mobs.map { it.name }.toSet(), entities.keys)
        assertEquals(25.0, entities["CAVE_SPIDER"]!!["catch-chance"])
        assertEquals("Cave Spider", entities["CAVE_SPIDER"]!!["name"])
        // MUSHROOM_COW is mapped to the mooshroom egg, while GIANT, with no egg of its own, falls
        // back to a plain EGG.
        assertEquals("MOOSHROOM_SPAWN_EGG", entities["MUSHROOM_COW"]!!["egg-material"])
        assertEquals("EGG", entities["GIANT"]!!["egg-material"])
    }

    @Test
    fun `the capsule recipe makes a capsule, and a failed capture refunds one`() {
        // A chance of 0 makes every capture fail, and the refund is on.
        val game = Game("global-values:\n  refund-capsule-on-unsuccessful-capture: true", catchChance = 0)
        assertEquals(Material.EGG, game.capsule.type)
        assertEquals(1, game.tag(game.capsule, "ismtecapsule", PersistentDataType.INTEGER))
        val sheep = game.spawn(EntityType.SHEEP)
        game.throwAt(sheep)
        assertEquals(listOf("You failed to catch the Sheep!"), game.messages())
        assertTrue(sheep in game.world.entities)
        // Game gives the player no capsules, so a capsule in the inventory can only be the refund.
        assertTrue(game.player.inventory.containsAtLeast(game.capsule, 1))
    }

    @Test
    fun `a capsule catches a mob as its egg`() {
        val game = Game()
        val sheep = game.spawn(EntityType.SHEEP)
        game.throwAt(sheep)
        val egg = game.drops().single()
        assertEquals(Material.SHEEP_SPAWN_EGG, egg.type)
        // "&e" in the config has become the section-sign colour code.
        assertEquals("\u00A7eSheep Spawn Egg", egg.itemMeta!!.displayName)
        assertEquals(listOf("\u00A77A caught Sheep"), egg.itemMeta!!.lore)
        assertEquals("SHEEP", game.tag(egg, "mteentitytype"))
        assertFalse(sheep in game.world.entities)
        assertEquals(listOf("You caught the Sheep!"), game.messages())
        // A capture also makes the player discover the capsule recipe.
        assertTrue(game.player.hasDiscoveredRecipe(NamespacedKey(game.plugin, "capsule")))
    }

    @Test
    fun `an egg spawns its mob on the clicked block with its state, and survival uses one up`() {
        val game = Game()
        val sheep = game.spawn(EntityType.SHEEP) as Sheep
        sheep.color = DyeColor.BLUE
        sheep.customName = "Dolly"
        // Two eggs, so using one leaves 1.
        val egg = game.catchEgg(sheep, amount = 2)
        val click = game.rightClick(game.block(Material.STONE), egg)
        val spawned = game.world.entities.single() as Sheep
        assertEquals(DyeColor.BLUE, spawned.color)
        assertEquals("Dolly", spawned.customName)
        // The block is at 2, 63, 2. The mob spawns one block up, at the centre of the block's top.
        assertEquals(listOf(2.5, 64.0, 2.5), spawned.location.let { listOf(it.x, it.y, it.z) })
        assertEquals(1, game.player.inventory.itemInMainHand.amount)
        // The plug-in cancels the click once it has spawned the mob itself.
        assertTrue(click.isCancelled)
        // An egg of the same material used from the off hand uses up the off hand's egg.
        val offHand = game.catchEgg(game.spawn(EntityType.SHEEP), amount = 3)
        game.player.inventory.setItemInOffHand(offHand)
        game.server.pluginManager.callEvent(PlayerInteractEvent(game.player, Action.RIGHT_CLICK_BLOCK, offHand, click.clickedBlock))
        // Only the off hand's egg is used, 3 down to 2. The main hand's egg stays at 1.
        assertEquals(listOf(1, 2), listOf(egg.amount, offHand.amount))
    }

    @Test
    fun `a caught tamed mob comes back tamed by its owner`() {
        val game = Game()
        val wolf = game.spawn(EntityType.WOLF) as Wolf
        wolf.isTamed = true
        wolf.owner = game.player
        game.rightClick(game.block(Material.STONE), game.catchEgg(wolf))
        val spawned = game.world.entities.single() as Wolf
        assertTrue(spawned.isTamed)
        assertEquals(game.player, spawned.owner)
    }

    @Test
    fun `caught mobs come back with their flags, and a zombified piglin comes back`() {
        val game = Game()
        val block = game.block(Material.STONE)
        // Removes each respawned mob, so the next single() finds only the new one.
        fun respawn(mob: Entity): Entity {
            game.rightClick(block, game.catchEgg(mob))
            return game.world.entities.single().also { game.world.entities.remove(it) }
        }
        val bee = respawn(game.spawn(EntityType.BEE).apply { (this as Bee).setHasNectar(true); setHasStung(true) })
        assertTrue((bee as Bee).hasNectar() && bee.hasStung())
        assertTrue((respawn(game.spawn(EntityType.GUARDIAN).apply { (this as Guardian).setLaser(true) }) as Guardian).hasLaser())
        assertTrue((respawn(game.spawn(EntityType.PIGLIN).apply { (this as Piglin).setIsAbleToHunt(true) }) as Piglin).isAbleToHunt)
        val hoglin = respawn(game.spawn(EntityType.HOGLIN).apply { (this as Hoglin).setIsAbleToBeHunted(true) })
        assertTrue((hoglin as Hoglin).isAbleToBeHunted)
        // The zombified piglin must come back as a PigZombie.
        assertTrue(respawn(game.spawn(EntityType.ZOMBIFIED_PIGLIN)) is PigZombie)
    }

    @Test
    fun `an egg sets a spawner's mob only with the permission`() {
        val game = Game()
        val spawner = game.block(Material.SPAWNER)
        val egg = game.catchEgg(game.spawn(EntityType.ZOMBIE))
        // The player is not op yet, so the click is cancelled and the spawner stays a pig spawner.
        val refused = game.rightClick(spawner, egg)
        assertTrue(refused.isCancelled)
        assertEquals(EntityType.PIG, (spawner.state as CreatureSpawner).spawnedType)
        // The refusal names the egg's mob type.
        assertEquals("You may not set spawners to ZOMBIE.", game.messages().last())

        // Op gives the permission, so the same egg now sets the spawner.
        game.player.isOp = true
        game.rightClick(spawner, egg)
        assertEquals(EntityType.ZOMBIE, (spawner.state as CreatureSpawner).spawnedType)
    }

    @Test
    fun `with spawner changes off a click on a spawner is cancelled`() {
        // With change-spawners off, even an op's click is cancelled and the spawner is left
        // unchanged.
        val game = Game("global-values:\n  change-spawners: false")
        game.player.isOp = true
        val spawner = game.block(Material.SPAWNER)
        val click = game.rightClick(spawner, game.catchEgg(game.spawn(EntityType.ZOMBIE)))
        assertTrue(click.isCancelled)
        assertEquals(EntityType.PIG, (spawner.state as CreatureSpawner).spawnedType)
    }

    @Test
    fun `hatching disabled stops a thrown egg from hatching`() {
        val game = Game("global-values:\n  enable-chicken-egg-hatching: false")
        // The throw starts out hatching, and the listener turns hatching off.
        val thrown = PlayerEggThrowEvent(true)
        game.server.pluginManager.callEvent(thrown)
        assertFalse(thrown.isHatching)
    }

    @Test
    fun `hatching enabled leaves the game's outcome alone`() {
        val game = Game()
        // The throw starts out not hatching, and with hatching enabled nothing turns it on.
        val thrown = PlayerEggThrowEvent(false)
        game.server.pluginManager.callEvent(thrown)
        assertFalse(thrown.isHatching)
    }

    @Test
    fun `the bulk update command sets a key for every mob`() {
        val game = Game(catchChance = 0)
        val console = game.server.consoleSender
        game.server.dispatchCommand(console, "mtebulkupdate catch-chance")
        // With only one argument, onCommand returns false and the server sends the usage text.
        assertEquals(listOf("/mtebulkupdate <key> <value>"), EntityStandIn.messages(console))
        // Sets catch-chance to 100 in every mob's section, replacing Game's 0.
        game.server.dispatchCommand(console, "mtebulkupdate catch-chance 100")
        val zombie = game.spawn(EntityType.ZOMBIE) as Zombie
        game.throwAt(zombie)
        // The capture succeeds, so the new chance reached the zombie.
        assertEquals(Material.ZOMBIE_SPAWN_EGG, game.drops().single().type)
    }
}
