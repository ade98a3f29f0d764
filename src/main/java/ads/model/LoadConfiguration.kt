package ads.model

import com.unity3d.ads.AdFormat
import com.unity3d.ads.MediationInfo

/**
 * Internal configuration to specify the custom behaviour on ad load.
 * @param placementId the id of the ad placement.
 * @param adMarkup SDK internal use only - the ad markup.
 * @param mediationAdUnitId optional mediation Ad Unit id.
 * @param mediationInfo SDK internal use only - mediation information.
 * @param extras any extras that need to be passed to the SDK internals on ad load.
 * @param adType type of Fullscreen Ad
 * @param adFormat format of ad, to identify Banner vs Fullscreen/etc.
 */
class LoadConfiguration(val placementId: String,
                        val adMarkup: String?,
                        val mediationAdUnitId: String?,
                        val mediationInfo: MediationInfo?,
                        val extras: Map<String, Any>, val adType: AdType = AdType.FULLSCREEN, val adFormat: AdFormat = AdFormat.UNSPECIFIED) {
  /**
   * All seven fields take part, including the defaulted adType and adFormat, so a banner and a
   * fullscreen load for one placement are never equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadConfiguration) return false

    if (placementId != other.placementId) return false
    if (adMarkup != other.adMarkup) return false
    if (mediationAdUnitId != other.mediationAdUnitId) return false
    if (mediationInfo != other.mediationInfo) return false
    if (extras != other.extras) return false
    if (adType != other.adType) return false
    if (adFormat != other.adFormat) return false

    return true
  }

  /**
   * Nullable fields contribute 0 when null, keeping the hash consistent with equals for absent
   * markup, ad unit or mediation info.
   */
  override fun hashCode(): Int {
    var result = placementId.hashCode()
    result = 31 * result + (adMarkup?.hashCode() ?: 0)
    result = 31 * result + (mediationAdUnitId?.hashCode() ?: 0)
    result = 31 * result + (mediationInfo?.hashCode() ?: 0)
    result = 31 * result + extras.hashCode()
    result = 31 * result + adType.hashCode()
    result = 31 * result + adFormat.hashCode()
    return result
  }

  /**
   * Prints the full ad markup, which may make log lines long.
   */
  override fun toString(): String {
    return "LoadConfigurationInternal(placementId=$placementId, " +
        "adMarkup=$adMarkup, " +
        "mediationAdUnitId=$mediationAdUnitId, " +
        "mediationInfo=$mediationInfo, " +
        "extras=$extras, " +
        "adType=$adType, " +
        "adFormat=$adFormat)"
  }

}
