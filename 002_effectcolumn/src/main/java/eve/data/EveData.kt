/*
 * Parses line-based game data into item types and looks them up by exact name. read turns each
 * kept line into an ItemType, and the class indexes the result, with a later duplicate name
 * replacing an earlier one.
 */
package eve.data

/** The game data that the program loads: its item types, by name. */
class EveData(types: List<ItemType>) {
    private val typesByName = types.associateBy { it.name }

    /** The item type of this name; throws NoSuchElementException when there is none. */
    operator fun get(name: String): ItemType = typesByName.getValue(name)

    companion object {
        /**
         * Reads one item type a line, as `name | group | attribute=value attribute=value ...`. Blank
         * lines and lines starting with `#` are skipped.
         */
        fun read(lines: Sequence<String>) = EveData(
            lines.map(String::trim).filter { it.isNotEmpty() && !it.startsWith("#") }.map { line ->
                val (name, group, attributes) = line.split("|").map(String::trim)
                ItemType(name, group, attributes.split(" ").filter(String::isNotEmpty).associate {
                    // A token must contain `=`: `armorHp=2500` gives armorHp to 2500.0, and a
                    // non-numeric value throws NumberFormatException.
                    val (attribute, value) = it.split("=")
                    attribute to value.toDouble()
                })
            }.toList()
        )
    }
}
