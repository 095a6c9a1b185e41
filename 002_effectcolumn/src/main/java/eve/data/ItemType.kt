package eve.data

/** An item type of the game data (a ship, module, charge or drone): its name, group and attribute values. */
class ItemType(val name: String, val group: String, val attributes: Map<String, Double>)
