/*
 * Exposes ClassLookup's class-resolvability test as a function value.
 */
package capability

object ClassResolvableProbe {
    val resolvableProbe: (String) -> Boolean = ClassLookup::isClassResolvable
}
