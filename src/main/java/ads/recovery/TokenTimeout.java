package ads.recovery;

/**
 * A token timeout in milliseconds (a) and where it came from (b).
 */
public final class TokenTimeout {
    /**
     * Milliseconds, as the token request passes them to withTimeoutOrNull.
     */
    public final int a;
    public final TimeoutSource b;

    public TokenTimeout(int timeoutMillis, TimeoutSource source) {
        this.a = timeoutMillis;
        this.b = source;
    }
}
