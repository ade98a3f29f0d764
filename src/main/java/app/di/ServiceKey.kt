/*
 * Dependency lookup key; data-class equality compares both qualifier and type.
 */
package app.di

import kotlin.reflect.KClass

data class ServiceKey(
    val qualifier: String,
    val type: KClass<*>,
) {
    constructor(type: KClass<*>) : this("", type)
}
