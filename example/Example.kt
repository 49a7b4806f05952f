// Example: plays Fabric and Cobblemon in the stand-ins. Argument: the player's name.
package example

import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.pokemon.*
import com.cobblemon.mod.common.api.spawning.detail.Spawner
import com.cobblemon.mod.common.pokemon.*
import net.minecraft.class_3222
import us.dorrotec.mc.cobblemon.unchained.Unchained

/**
 * Builds an Eevee whose only ability is run_away and whose normal form lists the given hidden
 * ability, or none when null because of listOfNotNull, so a won boost shows as a changed ability.
 */
fun eevee(hidden: String? = "anticipation") =
    Pokemon(Species("cobblemon:eevee"), FormData("normal", listOfNotNull(hidden)), "run_away")

// The host's seven ways to a Pokémon
fun paths(player: class_3222) = listOf("player", "fishing", "snack", "habitat").map { kind ->
    "$kind spawn" to { Spawner("${kind}_1").spawn(player, eevee()).pokemon }
} + listOf(
    "hatched egg" to { eevee().also { CobblemonEvents.HATCH_EGG_POST.post(HatchEggEvent.Post(player, it)) } },
    "revived fossil" to { eevee().also { CobblemonEvents.FOSSIL_REVIVED.post(FossilRevivedEvent(it, player)) } },
    "capture" to { eevee().also { CobblemonEvents.POKEMON_CAPTURED.post(PokemonCapturedEvent(it, player)) } },
)

/**
 * Initialization loads the config and adds TimCore's spawn influence before any path runs. args[0]
 * names the player.
 */
fun main(args: Array<String>) {
    Unchained.onInitialize()
    for ((source, path) in paths(class_3222(args[0]))) {
        // The printed ability shows whether the boost applied, and the saved data shows whether a
        // reservation was stamped.
        path().run { println("$source: ability $ability, saved data $persistentData") }
    }
}
