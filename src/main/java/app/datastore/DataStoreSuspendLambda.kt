/*
 * Suspending helpers for DataStoreHolder, flows and producer channels. One reads a long
 * preference, with -1 marking a missing key, and another pipes a flow into a producer channel.
 * Another emits LifecycleTracker's current level and status, then keeps a Settings.System content
 * observer registered until the producer closes.
 */
package app.datastore

import appcontext.AdFormatHelper
import android.net.Uri
import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import app.device.BooleanEvent
import app.device.DoubleEvent
import app.device.LifecycleTracker
import app.device.SettingsObserver
import client.UriClient
import com.facebook.appevents.k_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

// Returns the stored value, or -1 when nothing is stored under the key
suspend fun DataStoreHolder.readValue(key: Preferences.Key<Long>): Long =
    dataStore.data.firstOrNull()?.get(key) ?: -1L

/**
 * The channel is closed without a cause only after the flow completes normally; if collect throws,
 * close is never reached.
 */
suspend fun Flow<Any?>.forward(chan: ProducerScope<Any?>) { collect { chan.send(it) }
    chan.close(null)
}


suspend fun UriClient.handleUri(uri: Uri) { handler.handle(uri) }

suspend fun ProducerScope<Any?>.observeEncodingSourceStates(engine: LifecycleTracker) {
    // Ref holders let SettingsObserver read and update the last values sent, which start at the
    // current readings and are emitted at once.
    val lastKnownBatteryLevel = Ref.DoubleRef()
        .apply { element = engine.readLevel()
            this@observeEncodingSourceStates.trySend(DoubleEvent(element))
        }
    val lastKnownStatus = Ref.IntRef()
        .apply { element = engine.readStatus()
            // A status of 0 is sent as true, any other value as false.
            this@observeEncodingSourceStates.trySend(BooleanEvent(element == 0))
        }

    val observer = SettingsObserver(engine, lastKnownBatteryLevel, this, lastKnownStatus)
    AdFormatHelper.appContext?.contentResolver?.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
    // awaitClose suspends until the channel is closed or cancelled, then unregisters; with a null
    // appContext nothing is registered or removed.
    awaitClose { AdFormatHelper.appContext?.contentResolver?.unregisterContentObserver(observer) }
}

suspend fun Flow<Any?>.collectAll(sink: FlowCollector<Any?>) = collect(sink)
