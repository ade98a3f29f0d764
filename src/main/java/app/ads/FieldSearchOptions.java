package app.ads;

/**
 * Options of a reflective field search (ReflectArgs) and of a view scan (WebViewTracker): whether to search super
 * classes and how deep, which modifiers a field must and must not have, and the scan's running position.
 */
public class FieldSearchOptions {

    /** What a subclass instance stands for. */
    public final int kind;

    public boolean deepSearch;
    public int searchDepth;
    public int requiredModifiers;
    public int excludedModifiers;

    public int startIndex;
    public int endIndex;
    public int depth;
    public int matchCount;
    public int scanIndex;
    public boolean matched;

    public FieldSearchOptions(int kind) {
        this.kind = kind;
    }
}
