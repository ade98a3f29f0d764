package billing;

/**
 * The result of a call to the billing library, as its listeners hand it back: the library's
 * response code (0 is success).
 */
public interface BillingOutcome {
    /**
     * 0 means success; any other code is an error the library reports.
     */
    int getResponseCode();
}
