package probe

import com.unity3d.ads.core.domain.SendDiagnosticEvent

/** The WebView probe's reporting: its failures go out as diagnostic events. */
class WebViewProbe(@JvmField val sendDiagnosticEvent: SendDiagnosticEvent)
