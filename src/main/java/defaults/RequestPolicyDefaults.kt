package defaults

import app.gateway.PolicyConfig

/**
 * The request policy the SDK starts with before the gateway sends its own: a new message with the
 * protocol's default values, one per call.
 */
object RequestPolicyDefaults {
    /**
     * Built from a fresh builder on every call, so all fields keep the protocol defaults.
     */
    @JvmStatic
    fun create(): PolicyConfig = PolicyConfig.newBuilder().g()
}
