package app.ads;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The outcome of one device-signal collection: the score, the codes by group, the collectors' details and the errors.
 */
public final class SignalBuilder {
    public int score;
    public ArrayList primaryCodes = new ArrayList();
    public ArrayList rangeCodes = new ArrayList();
    public HashMap details = new HashMap();
    /**
     * Every list and the map start empty, never null.
     */
    public ArrayList allCodes = new ArrayList();
    public ArrayList errors = new ArrayList();
}
