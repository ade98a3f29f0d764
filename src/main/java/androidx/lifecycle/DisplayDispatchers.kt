package androidx.lifecycle

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of a full-screen display's work (m_2, labels 5-7): getDefault() runs its tasks,
 * getMain() (the main thread) puts its web view in place.
 */
object DisplayDispatchers {
    fun getDefault(): CoroutineDispatcher = Dispatchers.Default

    fun getMain(): CoroutineDispatcher = Dispatchers.Main
}

/** The dispatchers that [m_2] runs a display's work on. */
internal fun FullScreenWebViewDisplay.dispatchers(): DisplayDispatchers = DisplayDispatchers
