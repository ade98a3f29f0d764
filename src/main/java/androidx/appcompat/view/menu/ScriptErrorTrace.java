package androidx.appcompat.view.menu;

import java.util.ArrayList;

/**
 * The ad-quality script's trace of an error: the ad unit ({@link #c}), the placement ({@link #d}) and the frames
 * that led to it ({@link #b}, a list of {@code com.google.firebase.database.connection.ScriptTraceFrame}), printed one a line.
 */
public class ScriptErrorTrace {
    public final Object b = new ArrayList();
    public final Object c;
    public final Object d;

    public ScriptErrorTrace(String adUnitId, String placement) {
        this.c = adUnitId;
        this.d = placement;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Object frame : (ArrayList) b) {
            builder.append(frame).append('\n');
        }
        return builder.toString();
    }
}
