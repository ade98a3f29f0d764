package f2

/**
 * Holds one fixed index.
 */
class IndexHolder(val index: Int) {
    companion object {
        /**
         * JvmField exposes DEFAULT to Java as a plain static field.
         */
        @JvmField
        val DEFAULT = IndexHolder(0)
    }
}
