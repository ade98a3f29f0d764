package com.unity3d.ads.adplayer

import ads.runtime.CloseCallback
import ads.runtime.LifecycleFocusMonitor
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * The ad player's lifecycle handler (ServiceFactory index 9): the session, the app's focus
 * changes, the diagnostic events, the app context and the ad player's closing work.
 */
class AdPlayerLifecycleDependencies(
    val sessionRepository: SessionRepository,
    val lifecycleFocusMonitor: LifecycleFocusMonitor,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val callback: AdLoadHandler,
    val closeCallback: CloseCallback,
)
