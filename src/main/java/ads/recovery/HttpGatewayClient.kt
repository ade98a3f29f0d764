package ads.recovery

import com.unity3d.ads.core.domain.HttpClientProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the gateway's HTTP calls are made with: the io dispatcher, the HTTP client and the client
 * configuration.
 */
class HttpGatewayClient(
    val ioDispatcher: CoroutineDispatcher,
    val httpClientProvider: HttpClientProvider,
    val httpClientConfig: HttpClientConfig,
)
