package ads.recovery

import ads.model.AdObject
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import app.bridge.CurrentActivityScope
import com.unity3d.ads.adplayer.uploadScreenshotForMode1
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Screenshots of a showing ad for the ad viewer: capture copies the window of the ad's activity
 * (or of the current activity), scales and encodes it and uploads it under a new id;
 * checkThreshold tells whether that window is blank. Copying runs on the main dispatcher,
 * encoding and uploading on the io dispatcher.
 */
class ScreenshotService(
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val currentActivityScope: CurrentActivityScope,
    val httpRequestSender: HttpRequestSender,
) {
    /** Where encoded screenshots go: uploaded to the ad viewer's screenshot endpoint. */
    val imageStore = ImageStore(httpRequestSender)

    /**
     * Captures the ad's window as a JPEG of the given quality, scaled by samplingRate, and
     * uploads it. Gives back the screenshot's id, or null when there is no window to copy.
     */
    suspend fun capture(adObject: AdObject, quality: Int, samplingRate: Double): String? {
        val bitmap = copyWindow(adObject) ?: return null
        val id = UUID.randomUUID().toString()
        withContext(ioDispatcher) {
            BitmapEncodeJob(samplingRate, bitmap, false, quality, this@ScreenshotService, id).encode()
        }
        return id
    }

    /**
     * Whether the ad's window is blank: true when the luminance (0..255) of every pixel lies
     * within threshold of the first pixel's. Without a window to copy the answer is true.
     */
    suspend fun checkThreshold(threshold: Int, adObject: AdObject): Boolean {
        val bitmap = copyWindow(adObject) ?: return true
        return withContext(ioDispatcher) {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            bitmap.recycle()
            val first = luminance(pixels[0])
            pixels.all { Math.abs(luminance(it) - first) <= threshold }
        }
    }

    private fun luminance(pixel: Int): Int =
        (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000

    /** The ad's activity window copied into a new bitmap, or null when no activity is shown. */
    private suspend fun copyWindow(adObject: AdObject): Bitmap? = withContext(mainDispatcher) {
        val activity: Activity = adObject.activity?.get()
            ?: (currentActivityScope.currentActivityDataSource as CurrentActivityDataSource).getCurrentActivity()
            ?: return@withContext null
        val view = activity.window.decorView
        if (view.width <= 0 || view.height <= 0) return@withContext null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        suspendCoroutine<Bitmap> { cont ->
            PixelCopy.request(activity.window, bitmap, PixelCopyResultListener(cont, bitmap), Handler(Looper.getMainLooper()))
        }
    }

    /** Uploads an encoded image under its key with its content type. */
    class ImageStore(val sender: HttpRequestSender) {
        suspend fun store(key: String, bytes: ByteArray, contentType: String) {
            uploadScreenshotForMode1(sender, key, bytes, contentType)
        }
    }
}
