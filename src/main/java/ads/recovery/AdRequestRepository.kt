package ads.recovery

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * The ad request repository of the ads SDK's container (ServiceFactory's last index): the session
 * that ad requests belong to and the diagnostic events they report.
 */
class AdRequestRepository(
    val sessionRepository: SessionRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
)
