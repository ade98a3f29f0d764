package billing

import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * What the initialization response needs to start the transaction events of the store: the
 * billing client (null when the app has none), the scope the transactions are collected in, and
 * the log.
 */
class CacheRepository2(
    @JvmField val billingClient: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val logger: Logger,
)
