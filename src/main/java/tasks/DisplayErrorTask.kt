package tasks

import android.app.Activity
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Ends a full-screen display after one of its messages failed (androidx.lifecycle.m_2, label 6):
 * like a failed web view attach, the display closes with a cancelled result. [label] 16 is the
 * only one built.
 */
class DisplayErrorTask(
    @JvmField val display: FullScreenWebViewDisplay,
    @JvmField val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cancelled result is set before j() is called. error is not read here.
        display.setResult(Activity.RESULT_CANCELED)
        display.j()
    }
}
