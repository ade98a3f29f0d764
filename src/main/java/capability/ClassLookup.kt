package capability

/**
 * Tells whether a class of the given name can be loaded, without initializing it.
 */
object ClassLookup {
    @JvmStatic
    fun isClassResolvable(className: String): Boolean = try {
        // Passing false skips static initializers, so probing runs none of the class's code.
        Class.forName(className, false, ClassLookup::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: LinkageError) {
        false
    }
}
