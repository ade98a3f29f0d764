/*
 * Builds, prints and compares identifiers for an image that is either empty, an Android drawable
 * resource, or a file on disk or in the app's assets, so that two images can be told apart by
 * their pixels. Each identifier wraps a Pipe, which is a mode plus an ordered key/value map that
 * prints as "mode:<mode>|key:value|..." and can be parsed back. Drawable and File each have two
 * factories. One reads the image through a Context and hashes its pixels with
 * TrustedWebActivityUtils.hashBitmap, and the other rebuilds the identifier from a parsed Pipe.
 * fromString ties parsing to those factories and turns every failure into Empty.
 */
package com.privonor.android.payments.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.annotation.DrawableRes

/**
 * The Pipe is the only state the base class keeps, and equals, hashCode and toString all derive
 * from it.
 */
sealed class TrustedWebActivityImageIdentifier(
    private val pipe: Pipe
) {

    /**
     * A singleton whose printed form is just "mode:empty". It is also what fromString returns for
     * any input it cannot turn into an identifier.
     */
    object Empty : TrustedWebActivityImageIdentifier(Pipe("empty"))

    /**
     * When no pipe is passed, one is built in this key order: id, then content_hash. When a pipe
     * is passed, it is used as is, so a parsed identifier prints exactly as its parsed pipe does.
     */
    class Drawable @JvmOverloads constructor(
        @DrawableRes val drawableId: Int,
        val contentHash: String,
        pipe: Pipe? = null
    ) : TrustedWebActivityImageIdentifier(
        pipe ?: Pipe("drawable")
            .append("id", drawableId.toString())
            .append("content_hash", contentHash)
    ) {
        companion object {
            /**
             * Maximum size for bitmap hashing to prevent OOM.
             * Bitmaps larger than this will be scaled down for hashing purposes only.
             */
            private const val MAX_SIZE = 512

            /**
             * Default size to use if drawable has no intrinsic dimensions.
             */
            private const val DEFAULT_SIZE = 256

            /**
             * Loads the drawable and hashes its pixels. Returns null only if the drawable, or a
             * BitmapDrawable's bitmap, cannot be loaded. A hashing failure still yields a
             * Drawable, using the time-based fallback hash.
             */
            @JvmStatic
            fun create(
                context: Context,
                @DrawableRes drawableId: Int
            ): Drawable? {
                // Bitmap created here only for hashing
                var tempBitmap: Bitmap? = null
                // The early returns below leave the function from inside the try, but the finally
                // block still runs. It finds tempBitmap still null in that case.
                val contentHash = try {
                    val drawable = context.getDrawable(drawableId) ?: run {
                        Log.w(TAG, "Cannot load drawable: $drawableId")
                        return null
                    }

                    // Handle BitmapDrawable specially since we already have the bitmap
                    val bitmap = when (drawable) {
                        is BitmapDrawable -> {
                            drawable.bitmap ?: run {
                                Log.w(TAG, "BitmapDrawable has null bitmap: $drawableId")
                                return null
                            }
                        }
                        else -> {
                            // For other drawable types, create a bitmap with safe dimensions
                            val mutableDrawable = drawable.mutate()
                            // A drawable with no intrinsic size reports -1 here, and the check
                            // below replaces any non-positive width or height with 256x256.
                            var width = mutableDrawable.intrinsicWidth
                            var height = mutableDrawable.intrinsicHeight

                            // Handle drawables with no intrinsic size (e.g., some vector drawables or shape drawables)
                            if (width <= 0 || height <= 0) {
                                Log.d(TAG, "Drawable has no intrinsic size, using default ${DEFAULT_SIZE}x${DEFAULT_SIZE}")
                                width = DEFAULT_SIZE
                                height = DEFAULT_SIZE
                            }

                            // Scale down large drawables to prevent OOM when hashing
                            if (width > MAX_SIZE || height > MAX_SIZE) {
                                // The smaller ratio is used so that both sides fit within 512
                                // while keeping the aspect ratio. For example, 2048x1024 gives
                                // min(0.25, 0.5) = 0.25, so 512x256.
                                val scale = minOf(
                                    MAX_SIZE.toFloat() / width,
                                    MAX_SIZE.toFloat() / height
                                )
                                width = (width * scale).toInt()
                                height = (height * scale).toInt()
                                Log.d(TAG, "Scaled drawable for hashing to ${width}x${height}")
                            }

                            val createdBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // Only this branch assigns tempBitmap, so only a bitmap created here
                            // is recycled in the finally block.
                            tempBitmap = createdBitmap
                            val canvas = Canvas(createdBitmap)
                            mutableDrawable.setBounds(0, 0, width, height)
                            mutableDrawable.draw(canvas)
                            createdBitmap
                        }
                    }

                    // Both the bitmap taken from a BitmapDrawable and the bitmap drawn here are
                    // hashed.
                    TrustedWebActivityUtils.hashBitmap(bitmap)
                } catch (e: OutOfMemoryError) {
                    Log.w(TAG, "Out of memory while hashing drawable $drawableId, using fallback", e)
                    null
                } catch (e: Exception) {
                    Log.w(TAG, "Error hashing drawable $drawableId", e)
                    null
                } finally {
                    // Recycle to prevent memory leaks
                    // Note: BitmapDrawable.bitmap returns the backing bitmap directly,
                    // so we should NOT recycle it as it's owned by the drawable
                    try {
                        tempBitmap?.recycle()
                    } catch (e: Exception) {
                        // Ignored
                    }
                }

                // Fallback: current time in hexadecimal
                return Drawable(drawableId, contentHash ?: System.currentTimeMillis().toString(16))
            }

            /**
             * Throws if the mode is wrong. Returns null if id is missing or not an Int, or if
             * content_hash is missing. A content_hash key with an empty value yields "".
             */
            internal fun create(pipe: Pipe): Drawable? {
                if (pipe.mode != "drawable") throw IllegalArgumentException("Not drawable")
                return Drawable(
                    pipe["id"]?.toIntOrNull() ?: return null,
                    pipe["content_hash"] ?: return null,
                    pipe
                )
            }
        }
    }

    /**
     * The default pipe's key order is path_hash, last_modified, size, content_hash. The order
     * matters because equality compares the printed strings.
     */
    class File @JvmOverloads constructor(
        val pathHash: Int,
        val lastModified: Long,
        val size: Long,
        val contentHash: String,
        pipe: Pipe? = null
    ) : TrustedWebActivityImageIdentifier(
        pipe ?: Pipe("file")
            .append("path_hash", pathHash.toString())
            .append("last_modified", lastModified.toString())
            .append("size", size.toString())
            .append("content_hash", contentHash)
    ) {
        companion object {
            private const val TAG = "File"

            /**
             * Returns null when the path can be opened neither as a file nor as an asset, when no
             * bitmap can be decoded from either source, or when any exception escapes.
             */
            @JvmStatic
            fun create(context: Context, filepath: String): File? {
                try {
                    // The path's String.hashCode is stored instead of the path itself, so the
                    // identifier string does not contain the path.
                    val pathHash = filepath.hashCode()
                    var lastModified: Long = 0
                    var size: Long = 0
                    var stream: java.io.InputStream? = null

                    try {
                        val file = java.io.File(filepath)
                        // File.length and lastModified return 0 for a missing file rather than
                        // throwing. FileInputStream throws FileNotFoundException, an IOException,
                        // which sends control to the asset branch below.
                        size = file.length()
                        lastModified = file.lastModified()
                        stream = java.io.FileInputStream(file)
                    } catch (e: java.io.IOException) {
                        lastModified = 0
                        try {
                            // For an asset, both size and lastModified stay 0. Such an identifier
                            // is then set apart only by its path hash and content hash.
                            stream = context.assets.open(filepath)
                        } catch (e: java.io.IOException) {
                            Log.e(TAG, "Failed to locate splash screen image at: $filepath", e)
                        }
                        size = 0
                    }

                    // The stream serves only as a check that the path exists, so it is closed at
                    // once without being read.
                    if (stream == null) return null

                    // Close the stream
                    stream.close()

                    // Hash the bitmap content
                    // First, try to load it as a Bitmap using the file path
                    var bitmap: Bitmap? = null
                    try {
                        // decodeFile returns null rather than throwing when the path is not a
                        // decodable file on disk. That null leads to the asset attempt below.
                        bitmap = BitmapFactory.decodeFile(filepath)
                    } catch (e: Exception) {
                        Log.w(TAG, "Failed to load from file path using factory: $filepath", e)
                    }

                    if (bitmap == null) {
                        // If we can't load it as a Bitmap, try to load it from assets
                        try {
                            val assetStream = context.assets.open(filepath)
                            bitmap = BitmapFactory.decodeStream(assetStream)
                            assetStream.close()
                        } catch (e: Exception) {
                            Log.w(TAG, "Failed to load from assets: $filepath", e)
                        }
                    }

                    // contentHash is null if neither the file nor the asset could be decoded into
                    // a bitmap.
                    val contentHash = bitmap?.let { TrustedWebActivityUtils.hashBitmap(it) }

                    // If we couldn't hash the contents, return null
                    if (contentHash == null) {
                        Log.e(TAG, "Failed to hash the contents: $filepath")
                        return null
                    }

                    return File(pathHash, lastModified, size, contentHash)
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to get file info: $filepath", e)
                    return null
                }
            }

            /**
             * Like Drawable.create(pipe), this throws on a wrong mode and returns null if any of
             * the four keys is missing or cannot be parsed as a number.
             */
            internal fun create(pipe: Pipe): File? {
                if (pipe.mode != "file") throw IllegalArgumentException("Not file")
                return File(
                    pipe["path_hash"]?.toIntOrNull() ?: return null,
                    pipe["last_modified"]?.toLongOrNull() ?: return null,
                    pipe["size"]?.toLongOrNull() ?: return null,
                    pipe["content_hash"] ?: return null,
                    pipe
                )
            }
        }
    }

    /**
     * values keeps insertion order, and that order decides the printed order of keys. cachedString
     * starts out null and is filled by the first toString call.
     */
    data class Pipe(
        val mode: String,
        private val values: Map<String, String?> = mutableMapOf(),
        private var cachedString: String? = null
    ) {
        companion object {
            private const val TAG = "Pipe"

            /**
             * Example: "mode:file|path_hash:12|size:0" gives mode "file" and the map
             * {path_hash=12, size=0}. Blank segments are dropped. Because segments are split on
             * '|', a value containing '|' would come back as separate segments.
             */
            fun parse(str: String): Pipe? {
                val parsedValues = str
                    .split('|')
                    .filter { it.isNotBlank() }

                val keyValueMap = parsedValues
                    .drop(1)
                    .map {
                        val index = it.indexOfFirst { char -> char == ':' }
                        val key = if (index == -1) "" else it.substring(0, index)
                        // Only the first ':' splits a segment, so "content_hash:a:b" gives the
                        // value "a:b". "key:" stores null, and a segment with no ':' gets key ""
                        // and is dropped by the filter below.
                        val value = if (index == -1) null else it.substring(index + 1).ifEmpty { null }
                        key to value
                    }
                    .filter { it.first.isNotEmpty() }
                    .toMap()

                // The mode comes from the first segment whatever its prefix: "mode:file" and
                // "file" both give "file". If no segment is left, the parse fails.
                val mode = parsedValues
                    .firstOrNull()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        val index = it.indexOfFirst { char -> char == ':' }
                        if (index == -1) it else it.substring(index + 1)
                    }
                    ?: run {
                        Log.e(TAG, "Mode is missing")
                        return null
                    }

                return Pipe(mode, keyValueMap)
            }
        }

        /**
         * Tells a missing key (null) apart from a key stored with a null value, which is read as
         * "".
         */
        operator fun get(key: String): String? {
            if (key !in values) return null
            return values[key].orEmpty()
        }

        /**
         * The first value for a key wins, and a repeated key returns the same Pipe unchanged.
         * Otherwise a new Pipe is returned, and it has no cached string.
         */
        fun append(key: String, value: String? = null): Pipe {
            return if (key in values) {
                this
            } else Pipe(mode, values + (key to value))
        }

        override fun equals(other: Any?): Boolean =
            other is Pipe && mode == other.mode && values == other.values

        override fun hashCode(): Int = 31 * mode.hashCode() + values.hashCode()

        /**
         * cachedString is a constructor property but is left out of equals and hashCode, so the
         * first toString call, which sets it, does not change this Pipe's hashCode.
         */
        override fun toString(): String {
            return cachedString ?: StringBuilder().apply {
                append("mode:$mode")

                if (values.isNotEmpty()) {
                    append('|')

                    val valueString = values.entries.joinToString(separator = "|") { (key, value) ->
                        if (value == null) {
                            key
                        } else {
                            "$key:$value"
                        }
                    }
                    append(valueString)
                }
            }.toString().also {
                cachedString = it
            }
        }
    }

    /**
     * Identifiers are compared by their printed Pipe strings, so a Drawable and a File never match
     * because their modes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TrustedWebActivityImageIdentifier) return false
        // Makes Empty equal only to Empty, whatever string the other identifier prints.
        if (other is Empty) return this is Empty

        val thisString = this.toString()
        val otherString = other.toString()
        return thisString.compareTo(otherString) == 0
    }

    /**
     * Equal printed strings come from the same mode and entries, so this stays consistent with
     * equals.
     */
    override fun hashCode(): Int = pipe.hashCode()

    override fun toString(): String {
        return pipe.toString()
    }

    companion object {
        private const val TAG = "ImageIdentifier"

        /**
         * A null, empty or unparseable string gives Empty, and so does an unknown mode or a
         * factory returning null. The mode checks inside the create(pipe) factories cannot throw
         * here, because dispatch already matches on the mode.
         */
        fun fromString(identifierString: String?): TrustedWebActivityImageIdentifier {
            if (identifierString == null || identifierString.isEmpty()) return Empty
            return identifierString.let {
                val mode = Pipe.parse(it) ?: run {
                    Log.w(TAG, "Failed to parse image identifier")
                    return Empty
                }

                when (mode.mode) {
                    "empty" -> Empty
                    "file" -> File.create(mode)
                    "drawable" -> Drawable.create(mode)
                    else -> {
                        Log.e(TAG, "Unknown image identifier mode: ${mode.mode}")
                        null
                    }
                }
            } ?: Empty
        }
    }
}
