/*
 * Exercises the mod end to end through the example and stubs. Each test writes JSON to
 * config/unchained.json and reloads it, then checks ability and RESERVED_FOR. The companion init
 * registers everything once per test class, and all tests share the file and Spawner.influences.
 */
package us.dorrotec.mc.cobblemon.unchained

import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.pokemon.*
import com.cobblemon.mod.common.api.spawning.detail.Spawner
import example.*
import java.io.File
import net.minecraft.*
import org.junit.jupiter.api.*
import org.junit.jupiter.api.Assertions.*
import us.dorrotec.mc.cobblemon.timcore.TimCore.DataKeys.RESERVED_FOR
import us.dorrotec.mc.cobblemon.unchained.booster.HiddenBooster.HiddenBoosterInfluence
import us.dorrotec.mc.cobblemon.unchained.config.HiddenBoosterConfig

class UnchainedTest {
    companion object {
        init { Unchained.onInitialize() }
    }

    private val file = File("config/unchained.json")
    private val player = class_3222("Ash")
    // What each of the example's paths rolls with
    private val boosters = listOf("Spawn", "Fish", "Snack", "Spawn", "Egg", "Rez", "Capture").map { "hidden${it}Booster" }
    /**
     * The cause defaults to Ash. Passing null, or an entity that is not a player, gives a spawn
     * with no causing player.
     */
    private fun spawn(kind: String, cause: class_1297? = player) = Spawner(kind).spawn(cause, eevee()).pokemon

    private fun load(json: String) {
        file.writeText(json)
        Unchained.loadConfig()
    }

    /**
     * For example, boost { 100 } writes
     * {"boostActivatedHabitatSpawns":true,"hiddenSpawnBooster":{"unlockedBoost":100},…}. Marbles
     * stay at 100, so 100 always wins and 0 never does.
     */
    private fun configure(habitat: Boolean = true, boost: (String) -> Int) =
        load(boosters.joinToString(",", "{\"boostActivatedHabitatSpawns\":$habitat,", "}") { "\"$it\":{\"unlockedBoost\":${boost(it)}}" })

    @Test
    fun startWritesTheDefaultsAndAFieldLeftOutKeepsItsDefault() {
        file.delete()
        Unchained.loadConfig()
        // Deleting the file first makes loadConfig write the defaults. Dropping marbles leaves it
        // at its default, and the replace changes every unlockedBoost to 5.
        load(file.readText().replace("\"marbles\": 100,", "").replace("1.0", "5"))
        assertEquals(100 to 5f, Unchained.hiddenRezBooster.run { marbles to unlockedBoost })
    }

    @Test
    fun eachPathWinsWithItsOwnBoosterOnlyAndSpawnsAreReservedForTheCause() {
        for (source in boosters) {
            configure { if (it == source) 100 else 0 }
            // Only the configured path should get the hidden ability. Only the first four
            // (spawner) paths should also carry Ash's UUID, and egg, fossil and capture get none.
            val expected = boosters.mapIndexed { i, it -> (it == source) to player.method_5667().takeIf { _ -> it == source && i < 4 } }
            assertEquals(expected, paths(player).map { it.second().run { (ability == "anticipation") to persistentData[RESERVED_FOR] } }, source)
        }
    }

    @Test
    fun noRollWithoutACausingPlayerAHiddenAbilityOrTheHabitatFlag() {
        // Every boost is certain, so each of these six would change if it rolled. The cases are:
        // habitat with the flag off, no cause, a non-player cause, spawner kind "other", a fossil
        // with no player, and a capture with no hidden ability.
        configure(habitat = false) { 100 }
        val left = listOf(spawn("habitat"), spawn("player", null), spawn("player", class_1297()), spawn("other"),
            eevee().also { CobblemonEvents.FOSSIL_REVIVED.post(FossilRevivedEvent(it, null)) },
            eevee(null).also { CobblemonEvents.POKEMON_CAPTURED.post(PokemonCapturedEvent(it, player)) })
        assertEquals(List(6) { "run_away" to null }, left.map { it.ability to it.persistentData[RESERVED_FOR] })
    }

    @Test
    fun influenceRollsForItsFixedPlayerOrElseTheCauseWhileEnabled() {
        var enabled = true
        for (fixed in listOf(class_3222("Misty"), null)) {
            // The enabled lambda reads the local var, so toggling it affects the next spawn.
            val influence = HiddenBoosterInfluence({ HiddenBoosterConfig(unlockedBoost = 100f) }, fixed) { enabled }
            Spawner.influences += influence
            // When Misty is fixed she gets the reservation although Ash caused the spawn. When it
            // is null, the reservation falls back to Ash.
            assertEquals((fixed ?: player).method_5667(), spawn("other").persistentData[RESERVED_FOR])
            enabled = false
            assertEquals("run_away", spawn("other").ability)
            enabled = true
            Spawner.influences -= influence
        }
    }
}
