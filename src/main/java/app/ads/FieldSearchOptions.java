package app.ads;

/**
 * Options of a reflective search, of fields (ReflectArgs) or of methods (WebViewTracker): which modifiers a member
 * must and must not have, and whether to search the super classes too and how deep (a negative depth: all of them).
 */
public class FieldSearchOptions {

    /** What a subclass instance stands for. */
    public final int kind;

    /**
     * Both are bit masks of java.lang.reflect.Modifier flags.
     */
    public int requiredModifiers;
    public int excludedModifiers;
    public boolean deepSearch;
    /**
     * Used only when deepSearch is on; a negative depth means every super class.
     */
    public int searchDepth;

    public FieldSearchOptions(int kind) {
        this.kind = kind;
    }
}
