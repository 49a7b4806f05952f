/*
 * Holds settings filled by Gson, with one roll setting per path plus the habitat flag. Every value
 * has a default, so with no config a roll wins 1 time in 100.
 */
package us.dorrotec.mc.cobblemon.unchained.config

/** A roll wins with chance unlockedBoost / marbles. */
open class HiddenBoosterConfig(val marbles: Int = 100, val unlockedBoost: Float = 1f)

class UnchainedConfig {
    val boostActivatedHabitatSpawns = true
    val hiddenSpawnBooster = HiddenBoosterConfig()
    val hiddenFishBooster = HiddenBoosterConfig()
    val hiddenSnackBooster = HiddenBoosterConfig()
    val hiddenEggBooster = HiddenBoosterConfig()
    val hiddenRezBooster = HiddenBoosterConfig()
    val hiddenCaptureBooster = HiddenBoosterConfig()
}
