package app.ads;

/**
 * The values that the script injected into a web view is filled from (ScriptInjectTask): the config JSON (read under
 * this object's lock) and the value used where the JSON has none.
 */
public final class RequestData {
    /**
     * The field is typed Object, so readers cast it to the JSON type they expect.
     */
    public Object json;
    public String defaultValue;
}
