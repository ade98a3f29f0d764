package app.device

import ads.runtime.AccelerometerRepository
import android.content.Context
import android.media.AudioManager
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.log.Logger

/**
 * Reads the device's sound state for the dynamic device info: the media volume (level) and the
 * ringer mode (status, 0 when silent). Both are -1 while the SDK has no app context.
 */
class LifecycleTracker(
    @JvmField val contextProvider: AdLoadHandler,
    @JvmField val lifecycleDataSource: LifecycleDataSource,
    @JvmField val logger: Logger,
    @JvmField val accelerometerRepository: AccelerometerRepository,
) {
    /**
     * The safe cast yields null instead of throwing when the service is missing or of another
     * type.
     */
    private fun audioManager(): AudioManager? =
        AdFormatHelper.getContext()?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /**
     * The level is the media stream's step index, not a fraction of its maximum.
     */
    fun readLevel(): Double = audioManager()?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toDouble() ?: -1.0

    /**
     * The ringer modes are 0 silent, 1 vibrate and 2 normal, so -1 cannot be mistaken for any of
     * them.
     */
    fun readStatus(): Int = audioManager()?.ringerMode ?: -1
}
