package ads.model

import com.unity3d.ads.LogLevel
import com.unity3d.ads.MediationInfo

/**
 * Internal configuration to specify the custom behaviour of SDK initialization.
 * @param gameId game id for initialize SDK.
 * @param isTestModeEnabled true if SDK needs to initialize only in test mode.
 * @param logLevel specify the Log level of SDK.
 * @param extras any extras that need to be passed to the SDK internals on initialize.
 */
class InitializationConfiguration(val gameId: String, val isTestModeEnabled: Boolean, val logLevel: LogLevel, val extras: Map<String, Any>, val mediationInfo: MediationInfo?) {
  /**
   * Equality covers all five fields, so configurations differing only in extras or mediation info
   * are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitializationConfiguration) return false

    if (gameId != other.gameId) return false
    if (isTestModeEnabled != other.isTestModeEnabled) return false
    if (logLevel != other.logLevel) return false
    if (extras != other.extras) return false
    if (mediationInfo != other.mediationInfo) return false

    return true
  }

  /**
   * Keeps hashCode consistent with equals; a null mediationInfo contributes 0 to the hash.
   */
  override fun hashCode(): Int {
    var result = gameId.hashCode()
    result = 31 * result + isTestModeEnabled.hashCode()
    result = 31 * result + logLevel.hashCode()
    result = 31 * result + extras.hashCode()
    result = 31 * result + (mediationInfo?.hashCode() ?: 0)
    return result
  }

  /**
   * The label printed differs from the class name, so log searches need to use the printed one.
   */
  override fun toString(): String {
    return "InitializationConfigurationInternal(gameId=$gameId, " +
        "isTestModeEnabled=$isTestModeEnabled, logLevel=$logLevel, " +
        "extras=$extras, mediationInfo=$mediationInfo)"
  }
}
