package app.ads;

import java.util.List;

/**
 * The bounds of a reflective search: the field paths to follow, how deep to go, which index and count range of
 * matches to keep (-1: no bound), the type of result and a filter.
 */
public final class ConfigData {
    public List targets;
    public int depth;
    public int minIndex = -1;
    public int maxIndex = -1;
    public int minCount = -1;
    public int maxCount = -1;
    public Class resultType;
    public Object filter;
}
