/*
 * Groups seven options into one immutable value: an isolation flag for verification scripts,
 * owners for impressions, video events and media events, an impression type, a creative type and
 * an optional custom reference string. Equality and hashing use all seven fields.
 */
package ads.model

import omid.OmidCreativeType
import omid.OmidImpressionType
import omid.OmidOwner

/**
 * Only customReferenceData may be null; the other six are required and have no defaults, so every
 * caller must name each owner and type.
 */
internal class OmidOptions(
    val isolateVerificationScripts: Boolean,
    val impressionOwner: OmidOwner,
    val videoEventsOwner: OmidOwner,
    val customReferenceData: String?,
    val impressionType: OmidImpressionType,
    val creativeType: OmidCreativeType,
    val mediaEventsOwner: OmidOwner
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmidOptions) return false

        if (isolateVerificationScripts != other.isolateVerificationScripts) return false
        if (impressionOwner != other.impressionOwner) return false
        if (videoEventsOwner != other.videoEventsOwner) return false
        if (customReferenceData != other.customReferenceData) return false
        if (impressionType != other.impressionType) return false
        if (creativeType != other.creativeType) return false
        if (mediaEventsOwner != other.mediaEventsOwner) return false

        return true
    }

    /**
     * Fields are folded in declaration order, with a null customReferenceData contributing 0,
     * matching the field set used by equals.
     */
    override fun hashCode(): Int {
        var result = isolateVerificationScripts.hashCode()
        result = 31 * result + impressionOwner.hashCode()
        result = 31 * result + videoEventsOwner.hashCode()
        result = 31 * result + (customReferenceData?.hashCode() ?: 0)
        result = 31 * result + impressionType.hashCode()
        result = 31 * result + creativeType.hashCode()
        result = 31 * result + mediaEventsOwner.hashCode()
        return result
    }

    override fun toString(): String {
        return "OmidOptions(isolateVerificationScripts=$isolateVerificationScripts, impressionOwner=$impressionOwner, videoEventsOwner=$videoEventsOwner, customReferenceData=$customReferenceData, impressionType=$impressionType, creativeType=$creativeType, mediaEventsOwner=$mediaEventsOwner)"
    }
}
