package ads.runtime

import java.io.File

/**
 * A [file] and the [cache] that keeps entries by file name; DeferredTask (kind 3) looks the file
 * up there.
 */
class FileLoader(@JvmField val cache: Cache, @JvmField val file: File) {
    /** Entries by name; null for a name it does not hold. */
    fun interface Cache {
        fun lookup(name: String): Any?
    }
}
