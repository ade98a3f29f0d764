package app.ads;

/**
 * The options a script sets on its bridge builder (BridgeHandler). A numeric option that a flag switches stores -1
 * when on and Integer.MAX_VALUE when off; the route is the script expression that handles the bridge's calls.
 */
public final class BridgeOptions {
    public int openValue = Integer.MAX_VALUE;
    public int ageValue = Integer.MAX_VALUE;
    public int limitValue = Integer.MAX_VALUE;
    public int priorityValue = Integer.MAX_VALUE;
    public int retryValue = Integer.MAX_VALUE;
    public int sizeValue = Integer.MAX_VALUE;
    public int scopeValue = Integer.MAX_VALUE;
    public boolean portEnabled;
    public ExpressionNode route;
}
