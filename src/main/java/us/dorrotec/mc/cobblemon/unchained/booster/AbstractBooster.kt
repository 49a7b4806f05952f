/*
 * Defines each booster's entrypoint and a per-Pokémon runner for one player. runThrough fixes the
 * order of steps: test eligibility, roll, lock to the player, then boost.
 */
package us.dorrotec.mc.cobblemon.unchained.booster

import java.util.logging.Logger

import net.minecraft.class_3222

import us.dorrotec.mc.cobblemon.timcore.PokemonRepresentation
import us.dorrotec.mc.cobblemon.unchained.config.HiddenBoosterConfig

abstract class AbstractBooster {
    abstract fun initialize()
}

abstract class AbstractBoosterRunner<C : HiddenBoosterConfig>(
    val player: class_3222,
    val pokemon: PokemonRepresentation<*>,
    private val lockToPlayer: () -> Unit
) {
    abstract val config: C
    val species get() = pokemon.species
    val form get() = pokemon.form

    abstract fun roll(unlockedBoost: Float): Boolean
    abstract fun test(): Boolean
    abstract fun boost(unlockedBoost: Float): Boolean

    protected fun debug(msg: String) = Logger.getLogger("Unchained").info(msg)

    /**
     * A failed test stops before any roll, and a lost roll stops before any lock. lockToPlayer
     * runs before boost, so a won roll locks even if boost returns false.
     */
    fun runThrough(): Boolean {
        if (!test()) return false
        val unlockedBoost = config.unlockedBoost
        if (!roll(unlockedBoost)) return false
        lockToPlayer()
        return boost(unlockedBoost)
    }
}
