package ads.recovery

// Suspend block shared by two tasks: kind 0 reads the client info, any other kind reads the device info.
class ClientInfoFetcher(
    private val kind: Int,
    private val owner: HeaderBiddingTokenBuilder,
) {
    /**
     * Kind 0 selects client info; every other value, including negatives, selects device info.
     */
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> owner.getClientInfo.a()
            else -> owner.deviceInfoRepository.getStaticDeviceInfo()
        }
    }
}
