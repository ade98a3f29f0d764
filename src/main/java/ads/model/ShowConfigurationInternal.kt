package ads.model

/**
 * Internal configuration to specify the custom behaviour pre ad show.
 * @param customRewardString optional custom reward for rewarded ads.
 * @param extras any extras that need to be passed to the SDK internals on ad show.
 */
class ShowConfigurationInternal(val customRewardString: String? = null, val extras: Map<String, Any> = mapOf()) {
  /**
   * Equality compares both fields by value, so two configurations built separately with the same
   * reward and extras are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowConfigurationInternal) return false

    if (customRewardString != other.customRewardString) return false
    if (extras != other.extras) return false

    return true
  }

  /**
   * Must stay consistent with equals; a null reward contributes 0, so (null, empty) and ("",
   * empty) differ only through the reward.
   */
  override fun hashCode(): Int {
    var result = customRewardString?.hashCode() ?: 0
    result = 31 * result + extras.hashCode()
    return result
  }

  override fun toString(): String {
    return "ShowConfigurationInternal(customRewardString=$customRewardString, extras=$extras)"
  }
}
