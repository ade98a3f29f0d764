package billing

/**
 * The handle of the store's billing service that the SDK-wide value factory hands out; its users
 * call no member of it.
 */
class BillingService
