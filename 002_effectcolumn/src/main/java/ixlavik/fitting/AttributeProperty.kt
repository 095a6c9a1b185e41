/*
 * Wraps attribute values read from an ItemType in AttributeProperty objects, which the
 * effect-column scans test for set membership by identity, not by value. Each helper creates a
 * fresh wrapper per call, so reading the same attribute twice gives two unequal properties.
 * Module, Charge, DroneGroup and Fit each read an attribute once and keep the result.
 */
package ixlavik.fitting

import eve.data.ItemType

/**
 * One attribute of one fitted item; [value] is that item type's value of the attribute. Every fitted
 * item has properties of its own, so equality is identity: the same attribute on two modules is two
 * properties.
 */
class AttributeProperty<T>(val value: T)

/** The property of this attribute, or null where the type lacks it. */
internal fun ItemType.property(attribute: String): AttributeProperty<Double>? =
    attributes[attribute]?.let { AttributeProperty(it) }

/**
 * Truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
 */
internal fun ItemType.intProperty(attribute: String): AttributeProperty<Int>? =
    attributes[attribute]?.let { AttributeProperty(it.toInt()) }

/** The property of an attribute that every such type has; throws NoSuchElementException if it is missing. */
internal fun ItemType.requiredProperty(attribute: String): AttributeProperty<Double> =
    AttributeProperty(attributes.getValue(attribute))

/** The properties of the attributes named `prefix.key` (key in lower case), by key, for the keys the type has. */
internal fun <K : Enum<K>> ItemType.properties(prefix: String, keys: List<K>): Map<K, AttributeProperty<Double>> =
    keys.mapNotNull { key -> property("$prefix.${key.name.lowercase()}")?.let { key to it } }.toMap()
