/*
 * Tests the checks a capture must pass: the catch rules, the world and region lists, the item and
 * money costs, creative mode and save-mob-data. Game sets every mob's catch chance to 100, so a
 * refusal comes from the rule under test and not from chance. assertRefused turns the item cost on
 * and gives the player a diamond. A refused capture can then be seen to leave the diamond, the mob
 * and the ground untouched.
 */
package fyi.sugar.mobstoeggs

import com.sk89q.worldguard.WorldGuard
import org.bukkit.GameMode
import org.bukkit.Material
import org.bukkit.entity.Ageable
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.entity.Sheep
import org.bukkit.entity.Wolf
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The rules a capture rests on. */
class CaptureRulesTest {

    /**
     * This turns on the item cost. Each mob's default cost is DIAMOND-1.
     */
    private val itemCost = "costs:\n  enable-item-cost: true\n"

    /** A game with the item cost on and a diamond to pay it; the capture is refused and costs nothing. */
    private fun assertRefused(config: String, type: EntityType, message: String, setUp: (Game, Entity) -> Unit) {
        // The texts are joined, so config must start its own top-level key at column 0, or
        // continue costs with an indented line.
        val game = Game(itemCost + config)
        game.player.inventory.addItem(ItemStack(Material.DIAMOND))
        val mob = game.spawn(type)
        setUp(game, mob)
        game.throwAt(mob)
        // The config text is the failure message, so it shows which rule failed.
        assertEquals(listOf(message), game.messages(), config)
        assertTrue(mob in game.world.entities)
        assertTrue(game.drops().isEmpty())
        assertTrue(game.player.inventory.containsAtLeast(ItemStack(Material.DIAMOND), 1))
    }

    @Test
    fun `each catch rule refuses with its message and charges nothing`() {
        // A negative age makes the sheep a baby.
        assertRefused("catch-rules:\n  catch-baby-mobs: false", EntityType.SHEEP, "You can't catch baby mobs!") { _, mob ->
            (mob as Ageable).age = -24000
        }
        assertRefused("catch-rules:\n  catch-sheared-mobs: false", EntityType.SHEEP, "You can't catch sheared mobs!") { _, mob ->
            (mob as Sheep).isSheared = true
        }
        assertRefused("catch-rules:\n  catch-tamed-mobs: false", EntityType.WOLF, "You can't catch tamed mobs!") { _, mob ->
            (mob as Wolf).isTamed = true
        }
        assertRefused("catch-rules:\n  catch-named-mobs: false", EntityType.SHEEP, "You can't catch named mobs!") { _, mob ->
            mob.customName = "Dolly"
        }
        val world = "You can't catch mobs in this world!"
        // In listed mode, listing only world_nether refuses the spawn world, "world".
        assertRefused("worlds:\n  catch-only-in-listed-worlds: true\n  list: [world_nether]", EntityType.SHEEP, world) { _, _ -> }
        // With listed mode off, the list denies the worlds it names, so listing "world" refuses
        // there.
        assertRefused("worlds:\n  list: [world]", EntityType.SHEEP, world) { _, _ -> }
        val regionDeny = "regions:\n  list: [spawn]"
        // The region "spawn" spans 0 to 10 by 0 to 100 by 0 to 10, so it holds the mob at 5, 64,
        // 5. Without listed mode, a listed region denies.
        assertRefused(regionDeny, EntityType.SHEEP, "You can't catch mobs in this region!") { _, _ ->
            WorldGuard.getInstance().platform.regionContainer.regions
                .add(WorldGuard.ProtectedRegion("spawn", "world", 0.0, 0.0, 0.0, 10.0, 100.0, 10.0))
        }
    }

    @Test
    fun `in listed-regions mode only a spot inside listed regions passes`() {
        val allow = "regions:\n  catch-only-in-listed-regions: true\n  list: [farm]"
        // No region exists here, so the mob is outside "farm" and the capture is refused.
        assertRefused(allow, EntityType.SHEEP, "You can't catch mobs in this region!") { _, _ -> }

        val game = Game(allow)
        // Now "farm" holds the mob, so the capture passes and drops one egg.
        WorldGuard.getInstance().platform.regionContainer.regions
            .add(WorldGuard.ProtectedRegion("farm", "world", 0.0, 0.0, 0.0, 10.0, 100.0, 10.0))
        game.throwAt(game.spawn(EntityType.SHEEP))
        assertEquals(1, game.drops().size)
    }

    @Test
    fun `a named mob caught with keep-name off loses its name, and keeps it when refused`() {
        val game = Game(itemCost + "catch-rules:\n  named-mobs-keep-name: false")
        val sheep = game.spawn(EntityType.SHEEP)
        sheep.customName = "Dolly"
        // The player has no diamond, so this capture is refused and the name stays.
        game.throwAt(sheep)
        assertEquals("Dolly", sheep.customName)
        game.player.inventory.addItem(ItemStack(Material.DIAMOND))
        // With a diamond the capture succeeds. The name tag is written as an empty string, not
        // left out.
        assertEquals("", game.tag(game.catchEgg(sheep), "customname"))
    }

    @Test
    fun `the item cost refuses too few items and takes enough`() {
        val game = Game(itemCost)
        val sheep = game.spawn(EntityType.SHEEP)
        game.throwAt(sheep)
        // The text shows the cost amount, the material and the mob's name from the entity file.
        assertEquals("You need 1 diamond to catch the Sheep!", game.messages().single())
        game.player.inventory.addItem(ItemStack(Material.DIAMOND, 3))
        game.throwAt(sheep)
        assertEquals("You paid 1 diamond to catch the Sheep.", game.messages()[1])
        assertTrue(game.player.inventory.containsAtLeast(ItemStack(Material.DIAMOND), 2))
        // With 3 diamonds exactly one is taken: at least 2 remain, but not 3.
        assertFalse(game.player.inventory.containsAtLeast(ItemStack(Material.DIAMOND), 3))
    }

    @Test
    fun `the money cost refuses too little money, taking no items, and withdraws enough`() {
        // This indented line continues the costs section, so both costs are on. The player has a
        // diamond but no money, and keeps the diamond.
        assertRefused("  enable-money-cost: true", EntityType.SHEEP, "You need 10.0 to catch the Sheep!") { _, _ -> }
        val game = Game("costs:\n  enable-money-cost: true")
        // 5.0 is below the default money cost of 10.0.
        game.economy.depositPlayer(game.player, 5.0)
        val sheep = game.spawn(EntityType.SHEEP)
        game.throwAt(sheep)
        assertEquals("You need 10.0 to catch the Sheep!", game.messages().single())
        assertEquals(5.0, game.economy.getBalance(game.player))
        game.economy.depositPlayer(game.player, 10.0)
        game.throwAt(sheep)
        assertEquals("You paid 10.0 to catch the Sheep.", game.messages()[1])
        // The deposit makes 15.0, and paying 10.0 leaves 5.0.
        assertEquals(5.0, game.economy.getBalance(game.player))
    }

    @Test
    fun `a creative player neither needs nor pays the costs`() {
        // Both costs are on, yet the player holds neither diamond nor money. ignore-creative-costs
        // defaults to true.
        val game = Game("costs:\n  enable-item-cost: true\n  enable-money-cost: true")
        game.player.gameMode = GameMode.CREATIVE
        game.throwAt(game.spawn(EntityType.SHEEP))
        assertEquals(listOf("You caught the Sheep!"), game.messages())
        assertEquals(0.0, game.economy.getBalance(game.player))
    }

    @Test
    fun `with save-mob-data off the egg carries no state`() {
        val game = Game("global-values:\n  save-mob-data: false")
        val sheep = game.spawn(EntityType.SHEEP)
        sheep.customName = "Dolly"
        val egg = game.catchEgg(sheep)
        // The type tag is written even without mob data.
        assertEquals("SHEEP", game.tag(egg, "mteentitytype"))
        // The name tag is absent here, where keep-name off writes an empty one.
        assertEquals(null, game.tag(egg, "customname"))
    }

    @Test
    fun `a plain egg, or a capsule hitting a player, catches nothing`() {
        val game = Game()
        val sheep = game.spawn(EntityType.SHEEP)
        // A plain egg has no capsule tag.
        game.throwAt(sheep, ItemStack(Material.EGG))
        // A capsule that hits a player is ignored, because players are left out.
        game.throwAt(game.player)
        assertTrue(sheep in game.world.entities)
        assertTrue(game.drops().isEmpty() && game.messages().isEmpty())
    }
}
