package app.ads;

/**
 * A provider of the SDK config that says whether a tag (such as the app's ad source) is one it handles.
 */
public interface TagHandler {
    /**
     * Each implementation decides how it treats a null tag.
     */
    boolean matches(String tag);
}
