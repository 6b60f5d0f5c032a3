package fyi.sugar.mobstoeggs.data

import fyi.sugar.mobstoeggs.Main
import org.bukkit.Material
import org.bukkit.entity.EntityType

/**
 * Reads one mob's section of the entity file, e.g. "ZOMBIE.catch-chance". Each value is written
 * with its default the first time it is read.
 */
class GetEntityFileData(plugin: Main, entityType: EntityType) {

    private val entityFile = plugin.configmanager.entities
    /**
     * The section is the constant's name, e.g. "MUSHROOM_COW", not the display name.
     */
    private val section = entityType.name

    /**
     * The tests use 0 to make a catch always fail and 100 to make it always succeed.
     */
    val entityCatchChance: Double = entityFile.getOrSetDefault("$section.catch-chance", 25.0)

    // "CAVE_SPIDER" reads "Cave Spider".
    val entityName: String = entityFile.getOrSetDefault(
        "$section.name",
        entityType.name.split("_").joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }
    )

    // MATERIAL-AMOUNT
    val entityItemCost: String = entityFile.getOrSetDefault("$section.item-cost", "DIAMOND-1")

    /**
     * Charged through the Vault economy when the money cost is on; the refusal reads "You need
     * 10.0".
     */
    val entityMoneyCost: Double = entityFile.getOrSetDefault("$section.money-cost", 10.0)

    // The game names the mooshroom and snow golem eggs otherwise; a mob with no egg gets a plain egg.
    private val spawnEggName = when (entityType) {
        EntityType.MUSHROOM_COW -> "MOOSHROOM"
        EntityType.SNOWMAN -> "SNOW_GOLEM"
        else -> entityType.name
    } + "_SPAWN_EGG"

    /**
     * Checked against this server's materials, so a mob with no egg here gets EGG, e.g. GIANT.
     */
    val entityEggMaterial: String = entityFile.getOrSetDefault(
        "$section.egg-material",
        if (Material.values().any { it.name == spawnEggName }) spawnEggName else Material.EGG.name
    )

    /**
     * Built from entityName only when first written. Renaming the mob later leaves a written egg
     * name alone.
     */
    val entityEggName: String = entityFile.getOrSetDefault("$section.egg-name", "&e$entityName Spawn Egg")

    val entityEggLore: List<String> = entityFile.getOrSetDefault("$section.egg-lore", listOf("&7A caught $entityName"))

    // -1 sets no custom model data.
    val entityEggCustomModelData: Int = entityFile.getOrSetDefault("$section.egg-custom-model-data", -1)

    /**
     * Starts with every key; a key removed from a mob's list is not restored for it.
     */
    private val entityEggData: List<String> = entityFile.getOrSetDefault("$section.egg-data", eggDataKeys)

    /** The keys of EntityEggData that are restored for this mob. */
    fun getEntityEggData(): List<String> = entityEggData

    /**
     * Kept in sync with the keys EntityEggData writes.
     */
    private companion object {
        // Every key EntityEggData stores.
        val eggDataKeys = listOf(
            "customname", "iscustomnamevisible", "health", "isfrozen", "freezeticks", "isvisualfire", "isglowing",
            "issilent", "isinvisible", "age", "owner", "hassaddle", "iteminmainhand", "profession", "villagertype",
            "villagerexperience", "villagerlevel", "variant", "isjohnny", "isabletohunt", "rabbittype",
            "carriedblock", "anger", "isconverting", "conversiontime", "phase", "isderp", "traptime", "isshivering",
            "haslaser", "puffstate", "isplayercreated", "isawake", "cannotenterhiveticks", "flower", "hive",
            "hasnectar", "hasstung", "cattype", "collarcolor", "foxtype", "ischarging", "isscreaming", "isangry",
            "isdashing", "color", "inventory", "style", "hiddengene", "maingene", "issheared", "size",
            "isplayingdead", "despawndelay", "explosionradius", "fuseticks", "maxfuseticks", "ispowered", "pattern",
            "bodycolor", "patterncolor", "darkticksremaining", "isabletobehaunted", "isimmunetozombification"
        )
    }
}
