package app.bridge;

/**
 * A pair of values whose meaning depends on kind: an encrypted request (kind 22: body and request
 * id), a key-value store with its cipher, shared preferences with their editor, or an app-set
 * client. Each role reads the pair under its own names.
 */
public final class EncodedResult {
    public final int kind;
    public final Object body;
    public final Object requestId;
    public final Object keyValueStore;
    public final Object cipher;
    public final Object store;
    public final Object client;
    public final Object preferences;
    public final Object editor;

    /**
     * Every role name aliases either first or second, and only the names of the current kind mean
     * anything. For example, with kind 22, body is first and requestId is second.
     */
    public EncodedResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.body = first;
        this.keyValueStore = first;
        this.store = first;
        this.client = first;
        this.preferences = first;
        this.requestId = second;
        this.cipher = second;
        this.editor = second;
    }
}
