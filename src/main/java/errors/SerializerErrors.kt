package errors

import kotlin.reflect.KClass

/**
 * Failures of serializers that are handed a format they cannot work with.
 */
object SerializerErrors {
    /**
     * The type's text is appended directly after the message, with no separator.
     */
    fun unexpectedType(type: KClass<*>, message: String): Nothing =
        throw IllegalStateException(message + type)
}
