package model;

import app.ads.ClassBinding;
import app.ads.ExpressionNode;

/**
 * What a script's bridge builder (app.ads.BridgeHandler) binds: the class it binds (and how) and the script
 * expression that routes the bridge's calls.
 */
public final class BindingSpec {
    /**
     * Both fields stay null until assigned.
     */
    public ClassBinding binding;
    public ExpressionNode expression;
}
