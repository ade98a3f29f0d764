/*
 * Bundles the data for one ad opportunity: ids and placement, the coroutine scope, player, load
 * options, ad type, ttl and state flows, viewer data, show configuration, a weakly held activity
 * and its own asset-cache tracker. Many properties are vars that can be set after construction,
 * while ttl and state are MutableStateFlow holders starting at null and AdState.INIT. Equality,
 * hashing and the string form are written by hand over a fixed subset of these fields.
 */
package ads.model

import android.app.Activity
import com.google.protobuf.ByteString
import com.unity3d.ads.ShowConfiguration
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AdPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.gateway.DiagnosticAdType
import java.lang.ref.WeakReference

/**
 * Each instance gets its own fresh ttl and state flows unless callers pass shared ones, so
 * collectors of one ad do not see another ad's updates by default.
 */
class AdObject(
    var adScope: CoroutineScope,
    val opportunityId: ByteString,
    val placementId: String,
    var trackingToken: ByteString,
    var isOfferwallAd: Boolean = false,
    var offerwallPlacementName: String? = null,
    var adPlayer: AdPlayer? = null,
    var playerServerId: String? = null,
    val loadOptions: UnityAdsLoadOptions,
    val isHeaderBidding: Boolean,
    val adType: DiagnosticAdType,
    val ttl: MutableStateFlow<Long?> = MutableStateFlow(null),
    val state: MutableStateFlow<AdState> = MutableStateFlow(AdState.INIT)
) {

    var viewerData: AdViewerLoadData? = null
    var cacheLoaded = false
    var showConfiguration: ShowConfiguration? = null

    /**
     * The WeakReference lets the activity be garbage collected while this object lives on, so
     * readers must handle both a null reference and a cleared one.
     */
    var activity: WeakReference<Activity?>? = null

    /**
     * Created per instance and never replaced, so cache counts and timings gathered through it
     * belong to this ad alone.
     */
    val assetCacheTracker = AssetCacheTracker()

    /**
     * Compares every constructor property plus showConfiguration, activity and assetCacheTracker;
     * viewerData and cacheLoaded are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdObject) return false

        if (adScope != other.adScope) return false
        if (opportunityId != other.opportunityId) return false
        if (placementId != other.placementId) return false
        if (trackingToken != other.trackingToken) return false
        if (isOfferwallAd != other.isOfferwallAd) return false
        if (offerwallPlacementName != other.offerwallPlacementName) return false
        if (adPlayer != other.adPlayer) return false
        if (playerServerId != other.playerServerId) return false
        if (loadOptions != other.loadOptions) return false
        if (isHeaderBidding != other.isHeaderBidding) return false
        if (adType != other.adType) return false
        if (ttl != other.ttl) return false
        if (state != other.state) return false
        if (showConfiguration != other.showConfiguration) return false
        if (activity != other.activity) return false
        if (assetCacheTracker != other.assetCacheTracker) return false

        return true
    }

    /**
     * Each step is 31 * result plus a field's hash, or 0 for null. Because adScope, trackingToken,
     * adPlayer, playerServerId, showConfiguration and activity are vars, changing one after the
     * object goes into a hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = adScope.hashCode()
        result = 31 * result + opportunityId.hashCode()
        result = 31 * result + placementId.hashCode()
        result = 31 * result + trackingToken.hashCode()
        result = 31 * result + isOfferwallAd.hashCode()
        result = 31 * result + (offerwallPlacementName?.hashCode() ?: 0)
        result = 31 * result + (adPlayer?.hashCode() ?: 0)
        result = 31 * result + (playerServerId?.hashCode() ?: 0)
        result = 31 * result + loadOptions.hashCode()
        result = 31 * result + isHeaderBidding.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + ttl.hashCode()
        result = 31 * result + state.hashCode()
        // load configuration is always null
        result = 31 * result
        result = 31 * result + (showConfiguration?.hashCode() ?: 0)
        result = 31 * result + (activity?.hashCode() ?: 0)
        // ad refresh state is always null
        result = 31 * result
        result = 31 * result + assetCacheTracker.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdObject(adScope=$adScope, opportunityId=$opportunityId, placementId=$placementId, trackingToken=$trackingToken, isOfferwallAd=$isOfferwallAd, offerwallPlacementName=$offerwallPlacementName, adPlayer=$adPlayer, playerServerId=$playerServerId, loadOptions=$loadOptions, isHeaderBidding=$isHeaderBidding, adType=$adType, ttl=$ttl, state=$state, loadConfiguration=null, showConfiguration=$showConfiguration, activity=$activity, adRefreshState=null, assetCacheTracker=$assetCacheTracker)"
    }

}
