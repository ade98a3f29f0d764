// Stand-in for the ironSource mediation SDK's context provider (outside code, filed under app.context by its
// caller): the one provider (getInstance) and the application context it holds, null until set.
package app.context;

import android.content.Context;

public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
