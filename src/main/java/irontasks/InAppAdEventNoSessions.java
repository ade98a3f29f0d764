package irontasks;

import com.iab.omid.library.ironsrc.walking.async.b$b;

/**
 * The tree-walk task of a pass with no visible session: it clears the callback's stored state.
 */
public final class InAppAdEventNoSessions extends InAppAdEvent {
    public InAppAdEventNoSessions(b$b callback) {
        super(callback);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.callback.a(null);
        return null;
    }
}
