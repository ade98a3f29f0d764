package app.ads;

/**
 * A script function call waiting for its arguments: NotifyTask runs the callback with them in the call's scope.
 */
public final class PendingCall {
    public final ExpressionNode callback;
    public final ScopeContext scope;
    public final AdEventHandler dataSource;

    /**
     * The scope and data source are kept so the callback later runs where the call was made.
     */
    public PendingCall(ExpressionNode callback, ScopeContext scope, AdEventHandler dataSource) {
        this.callback = callback;
        this.scope = scope;
        this.dataSource = dataSource;
    }
}
