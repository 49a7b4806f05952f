// Stand-in for Cobblemon's events that this mod subscribes to.
package com.cobblemon.mod.common.api.events

import com.cobblemon.mod.common.api.EventObservable
import com.cobblemon.mod.common.api.events.pokemon.*

object CobblemonEvents {
    val HATCH_EGG_POST = EventObservable<HatchEggEvent.Post>()
    val FOSSIL_REVIVED = EventObservable<FossilRevivedEvent>()
    val POKEMON_CAPTURED = EventObservable<PokemonCapturedEvent>()
}
