/*
 * Exposes ClassLookup's class-resolvability test as a function value.
 */
package capability

object ClassResolvableCheck {
    val resolvableCheck: (String) -> Boolean = ClassLookup::isClassResolvable
}
