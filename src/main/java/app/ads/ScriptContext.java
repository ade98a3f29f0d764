package app.ads;

/**
 * Where a script's functions come from: the ad network and script they belong to, and the activity name and session id
 * that their compile errors are reported under.
 */
public final class ScriptContext {
    public final String network;
    public final String name;
    public final String activityName;
    public final String sessionId;

    /**
     * Arguments are stored as given, nulls included; none is checked.
     */
    public ScriptContext(String network, String name, String activityName, String sessionId) {
        this.network = network;
        this.name = name;
        this.activityName = activityName;
        this.sessionId = sessionId;
    }
}
