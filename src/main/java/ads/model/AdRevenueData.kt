/*
 * Carries one ad revenue event: amount, country, network, ad unit, third-party placement and
 * format, all optional, plus a random event id made per instance. Equality and hashing include
 * that id, so each instance stands for a single event.
 */
package ads.model

import java.util.UUID

class AdRevenueData (
    val revenue: Double?,
    val countryCode: String?,
    val networkName: String?,
    val adUnitId: String?,
    val thirdPartyAdPlacementId: String?,
    val adFormat: RevenueAdFormat?,
){
    /**
     * A new random UUID is drawn at construction, so two instances built from identical values
     * still compare unequal and in practice hash differently.
     */
    val eventId = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRevenueData) return false

        if (eventId != other.eventId) return false
        if (revenue != other.revenue) return false
        if (countryCode != other.countryCode) return false
        if (networkName != other.networkName) return false
        if (adUnitId != other.adUnitId) return false
        if (thirdPartyAdPlacementId != other.thirdPartyAdPlacementId) return false
        if (adFormat != other.adFormat) return false

        return true
    }

    /**
     * Starts from the event id hash; every nullable field adds 0 when null.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + (revenue?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (networkName?.hashCode() ?: 0)
        result = 31 * result + (adUnitId?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyAdPlacementId?.hashCode() ?: 0)
        result = 31 * result + (adFormat?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdRevenueData(eventId=$eventId, revenue=$revenue, countryCode=$countryCode, networkName=$networkName, adUnitId=$adUnitId, thirdPartyAdPlacementId=$thirdPartyAdPlacementId, adFormat=$adFormat)"
    }

}
