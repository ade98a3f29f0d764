package app.device

import ads.model.ProtocolType
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * The SDK's state as its requests and tokens report it, read from the session each time.
 */
class SdkState(
    val sessionRepository: SessionRepository,
) {
    /** Where the SDK's initialization stands. */
    val initializationState: ProtocolType
        get() = sessionRepository.initializationState

    /** Whether the SDK has finished initializing. */
    val isInitialized: Boolean
        get() = initializationState == ProtocolType.INITIALIZED
}
