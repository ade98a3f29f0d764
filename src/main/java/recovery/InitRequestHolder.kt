package recovery

import com.unity3d.ads.core.domain.GetInitializationRequestPayload

/**
 * Holds the builder of the initialization request's payload.
 */
class InitRequestHolder(val getInitializationRequestPayload: GetInitializationRequestPayload)
