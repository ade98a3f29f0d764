package com.unity3d.ads.adplayer

import ads.runtime.CloseCallback
import ads.runtime.LifecycleFocusMonitor
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * What the DI container builds under this name (ServiceFactory, kind 9) from the session, the app's focus, the
 * diagnostic events, the context's holder and the close callback. Nothing in the repo reads its members yet.
 */
class i1_2(
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val lifecycleFocusMonitor: LifecycleFocusMonitor,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
    @JvmField val callback: AdLoadHandler,
    @JvmField val closeCallback: CloseCallback,
)
