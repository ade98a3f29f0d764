package mmadregistry;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A friendly obstruction of a mmadbridge session: its view, held weakly.
 */
public final class MmadAdSessionView {
    public final WeakReference viewRef;

    public MmadAdSessionView(View view) {
        // Held weakly, so get() returns null once the view is collected; callers must check.
        this.viewRef = new WeakReference(view);
    }
}
