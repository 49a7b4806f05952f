// Stand-in for Cobblemon's Pokémon, its species and form, and its saved data.
package com.cobblemon.mod.common.pokemon

class Species(val resourceIdentifier: String)

class FormData(val name: String, val hiddenAbilities: List<String>)

/**
 * Cobblemon holds the ability as an Ability object, not a name string.
 */
class Pokemon(val species: Species, val form: FormData, var ability: String) {
    val persistentData = mutableMapOf<String, Any>()
}
