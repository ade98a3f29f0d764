package ads.bridge

import ads.model.AdObject
import bytes.ByteUtils
import com.unity3d.ads.adplayer.ExposedFunction

/**
 * Answers the ad's page with one value of its own ad [container], picked by [kind]: 0 the
 * placement id, 1 the opportunity id, 2 the tracking token (the ids as base64 text).
 */
class IntProvider(
    @JvmField val container: AdObject,
    @JvmField val kind: Int,
) : ExposedFunction {
    /**
     * Any kind other than 0 or 1 answers with the tracking token; the placement id is the only
     * value not base64-encoded.
     */
    override suspend fun invoke(params: Array<Any>): Any? = when (kind) {
        0 -> container.placementId
        1 -> ByteUtils.encode(container.opportunityId)
        else -> ByteUtils.encode(container.trackingToken)
    }
}
