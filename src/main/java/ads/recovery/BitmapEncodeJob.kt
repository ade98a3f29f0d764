/*
 * Shrinks a bitmap by a factor below 1, compresses it to PNG or JPEG in memory and stores the
 * bytes with their MIME type under key in the service's image store.
 */
package ads.recovery

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import util.ClampUtils

class BitmapEncodeJob(
    val scale: Double,
    val bitmap: Bitmap,
    val isPng: Boolean,
    val quality: Int,
    val cache: ScreenshotService,
    val key: String
) {
    suspend fun encode() {
        // Any failure while scaling, encoding or storing is ignored.
        try {
            val scaled: Bitmap =
                if (scale >= 1.0) {
                    bitmap
                } else {
                    // Scale 0.5 on a 1080-pixel width gives about 540; the floor of 1 keeps tiny
                    // factors from giving a zero size, which createScaledBitmap rejects.
                    val width = ClampUtils.roundToInt(bitmap.width * scale).coerceAtLeast(1)
                    val height = ClampUtils.roundToInt(bitmap.height * scale).coerceAtLeast(1)
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
            val baos = ByteArrayOutputStream()
            if (isPng) {
                scaled.compress(Bitmap.CompressFormat.PNG, 100, baos)
            } else {
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            }
            // Only the temporary copy is recycled, and only after compressing.
            if (scaled !== bitmap) {
                scaled.recycle()
            }
            cache.imageStore.store(key, baos.toByteArray(), if (isPng) "image/png" else "image/jpeg")
        } catch (e: Throwable) {
        }
    }
}
