package ads.recovery

import com.unity3d.ads.core.domain.HttpClientProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the gateway's HTTP calls are made with: the io dispatcher, the HTTP client and the cached
 * asset loader.
 */
class HttpGatewayClient(
    val ioDispatcher: CoroutineDispatcher,
    val httpClientProvider: HttpClientProvider,
    val cachedAssetLoader: CachedAssetLoader,
)
