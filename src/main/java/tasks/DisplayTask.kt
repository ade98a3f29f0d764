package tasks

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import concurrency.CompletionSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work a full-screen display starts once its messages are followed (androidx.lifecycle.m_2,
 * label 5): [label] 5 is the only one built. [signal] declares no member, so once launched the
 * task has nothing left to wait for and completes.
 */
class DisplayTask(
    @JvmField val display: FullScreenWebViewDisplay,
    @JvmField val signal: CompletionSignal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val label: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once, because nothing here reads display or signal.
     */
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
