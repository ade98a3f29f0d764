package ads.recovery

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the ad player's own HTTP requests (screenshot uploads) are sent with: the io dispatcher,
 * the HTTP client, the session they belong to and the logger for their failures.
 */
class HttpRequestSender(
    val ioDispatcher: CoroutineDispatcher,
    val httpClientProvider: HttpClientProvider,
    val session: SessionRepository,
    val logger: Logger,
)
