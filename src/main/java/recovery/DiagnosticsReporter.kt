package recovery

import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Reports diagnostics under the game id.
 */
class DiagnosticsReporter(
    val getGameId: GetGameId,
    val sendDiagnosticEvent: SendDiagnosticEvent,
)
