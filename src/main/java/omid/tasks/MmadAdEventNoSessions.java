/*
 * Its background step passes null to the callback and returns null, so delivery gets no result
 * string.
 */
package omid.tasks;

import com.iab.omid.library.mmadbridge.walking.async.b$b;

public final class MmadAdEventNoSessions extends MmadAdEvent {
    public MmadAdEventNoSessions(b$b callback) {
        super(callback);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.callback.a(null);
        return null;
    }
}
