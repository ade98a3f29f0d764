package ads.model;

/**
 * The kind of SDK operation that a request, an error or a diagnostic tag belongs to.
 */
public enum OperationType {
    /**
     * GatewayException reports this for every error, whatever operation it came from.
     */
    UNKNOWN,
    INITIALIZATION,
    UNIVERSAL_EVENT,
    DIAGNOSTIC_EVENT,
    OPERATIVE_EVENT,
    TRANSACTION_EVENT,
    AD_REVENUE_EVENT
}
