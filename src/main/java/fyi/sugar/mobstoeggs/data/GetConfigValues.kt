/*
 * Reads config.yml through getOrSetDefault. The first read of a key writes its default to the
 * file, and later reads return the stored value. Dotted keys name nested YAML sections, so
 * "capsule.name" is name under capsule. Each getter reads the file again on every call, except
 * saveMobData, which is fixed when the object is built. Callers such as Main and CapsuleData build
 * a fresh GetConfigValues for each use.
 */
package fyi.sugar.mobstoeggs.data

import fyi.sugar.mobstoeggs.Main

/**
 * Reads config.yml. Each value is written with its default the first time it is read.
 */
class GetConfigValues(plugin: Main) {

    /**
     * configmanager is lateinit. Main sets it first in onEnable, before any GetConfigValues is
     * built.
     */
    private val config = plugin.configmanager.config

    /**
     * Read once, at construction, unlike the getters below.
     */
    val saveMobData: Boolean = config.getOrSetDefault("global-values.save-mob-data", true)

    fun getGlobalValuesChangeSpawners(): Boolean = config.getOrSetDefault("global-values.change-spawners", true)

    fun getEnableChickenEggHatching(): Boolean =
        config.getOrSetDefault("global-values.enable-chicken-egg-hatching", true)

    fun getRefundCapsuleOnUnsuccessfulCapture(): Boolean =
        config.getOrSetDefault("global-values.refund-capsule-on-unsuccessful-capture", false)

    /**
     * The catch rules all default to true, so each kind of mob can be caught until a rule is
     * turned off.
     */
    fun getCatchBabyMobs(): Boolean = config.getOrSetDefault("catch-rules.catch-baby-mobs", true)

    fun getCatchShearedMobs(): Boolean = config.getOrSetDefault("catch-rules.catch-sheared-mobs", true)

    fun getCatchTamedMobs(): Boolean = config.getOrSetDefault("catch-rules.catch-tamed-mobs", true)

    fun getCatchNamedMobs(): Boolean = config.getOrSetDefault("catch-rules.catch-named-mobs", true)

    /**
     * Applies only to named mobs that are caught.
     */
    fun getNamedMobsKeepName(): Boolean = config.getOrSetDefault("catch-rules.named-mobs-keep-name", true)

    /**
     * Defaults to false, and the list it uses defaults to empty.
     */
    fun getCatchOnlyInListedWorlds(): Boolean = config.getOrSetDefault("worlds.catch-only-in-listed-worlds", false)

    fun getWorlds(): List<String> = config.getOrSetDefault("worlds.list", listOf())

    /**
     * Works on region names in the same way as the world settings.
     */
    fun getCatchOnlyInListedRegions(): Boolean = config.getOrSetDefault("regions.catch-only-in-listed-regions", false)

    fun getRegions(): List<String> = config.getOrSetDefault("regions.list", listOf())

    /**
     * Both costs are off by default. The amounts are set per mob in the entity file.
     */
    fun getEnableItemCost(): Boolean = config.getOrSetDefault("costs.enable-item-cost", false)

    fun getEnableMoneyCost(): Boolean = config.getOrSetDefault("costs.enable-money-cost", false)

    fun getIgnoreCreativeCosts(): Boolean = config.getOrSetDefault("costs.ignore-creative-costs", true)

    fun getCatchEffectsUseCatchEffects(): Boolean = config.getOrSetDefault("catch-effects.use-catch-effects", true)

    fun getCatchEffectsParticleEffect(): String = config.getOrSetDefault("catch-effects.particle-effect", "CLOUD")

    /**
     * The number of particles shown on a catch. The three offsets below default to 0.5.
     */
    fun getCatchEffectsParticleCount(): Int = config.getOrSetDefault("catch-effects.particle-count", 20)

    fun getCatchEffectsParticleX(): Double = config.getOrSetDefault("catch-effects.particle-x", 0.5)

    fun getCatchEffectsParticleY(): Double = config.getOrSetDefault("catch-effects.particle-y", 0.5)

    fun getCatchEffectsParticleZ(): Double = config.getOrSetDefault("catch-effects.particle-z", 0.5)

    fun getCatchEffectsSound(): String = config.getOrSetDefault("catch-effects.sound", "ENTITY_PLAYER_LEVELUP")

    fun getCatchEffectsSoundVolume(): Float = config.getOrSetDefault("catch-effects.sound-volume", 1.0f)

    fun getCatchEffectsSoundPitch(): Float = config.getOrSetDefault("catch-effects.sound-pitch", 1.0f)

    /**
     * The fail sound has its own volume and pitch.
     */
    fun getCatchEffectsSoundFail(): String = config.getOrSetDefault("catch-effects.sound-fail", "ENTITY_ITEM_BREAK")

    fun getCatchEffectsSoundFailVolume(): Float = config.getOrSetDefault("catch-effects.sound-fail-volume", 1.0f)

    fun getCatchEffectsSoundFailPitch(): Float = config.getOrSetDefault("catch-effects.sound-fail-pitch", 1.0f)

    /**
     * Main adds the capsule recipe only when this is true at enable.
     */
    fun getCapsuleCraftingRecipeUse(): Boolean = config.getOrSetDefault("capsule.crafting-recipe-use", true)

    /**
     * The "&e" stays raw here; CapsuleData translates it into a colour.
     */
    fun getCapsuleName(): String = config.getOrSetDefault("capsule.name", "&eCapsule")

    fun getCapsuleLore(): List<String> = config.getOrSetDefault("capsule.lore", listOf("&7Throw it at a mob to catch it."))
}
