package app.ads;

import java.util.List;

/**
 * The criteria of a reflective field search (w4.SearchRequest; callers also name it InvocationInfo and BridgeOptions):
 * the field paths to follow, how deep to go, which index and count range of matches to keep (-1: no bound), the type
 * of result and a filter; for a call, its arguments, position, receiver type and instance; and the options a script
 * sets on its bridge builder (BridgeHandler), where a numeric option that a flag switches stores -1 when on and
 * Integer.MAX_VALUE when off, and the route is the script expression that handles the bridge's calls.
 */
public final class ConfigData {
    public List targets;
    public int depth;
    /**
     * The four bounds start at -1, so there is no bound until a caller sets one.
     */
    public int minIndex = -1;
    public int maxIndex = -1;
    public int minCount = -1;
    public int maxCount = -1;
    public Class resultType;
    public Object filter;
    public List arguments;
    public int position;
    public Class receiverType;
    public Object instance;
    /**
     * The flag-switched values start at Integer.MAX_VALUE, the off state, so a builder that sets
     * nothing leaves every option off.
     */
    public int openValue = Integer.MAX_VALUE;
    public int ageValue = Integer.MAX_VALUE;
    public int limitValue = Integer.MAX_VALUE;
    public int priorityValue = Integer.MAX_VALUE;
    public int retryValue = Integer.MAX_VALUE;
    public int sizeValue = Integer.MAX_VALUE;
    public int scopeValue = Integer.MAX_VALUE;
    public boolean portEnabled;
    public Object route;
}
