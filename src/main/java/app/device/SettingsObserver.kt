package app.device

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * Watches the system settings and sends a volume or ringer event each time the read value
 * differs from the last one sent.
 */
class SettingsObserver(
    private val engine: LifecycleTracker,
    private val lastLevel: Ref.DoubleRef,
    private val channel: ProducerScope<Any?>,
    private val lastStatus: Ref.IntRef,
) : ContentObserver(Handler(Looper.getMainLooper())) {
    /**
     * Runs on the main looper. Each value is compared with the last one sent, so a change that
     * leaves it equal sends nothing.
     */
    override fun onChange(selfChange: Boolean) {
        val level = engine.readLevel()
        if (level != lastLevel.element) {
            lastLevel.element = level
            // trySend never suspends; the last value is recorded before the send.
            channel.trySend(DoubleEvent(level))
        }
        val status = engine.readStatus()
        if (status != lastStatus.element) {
            lastStatus.element = status
            // A status of 0 is sent as true, any other as false.
            channel.trySend(BooleanEvent(status == 0))
        }
    }
}
