package mmadregistry;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view registered on an ad session of the app's measurement library copy (a friendly obstruction). */
public final class MmadAdSessionView {
    public final WeakReference viewRef;

    public MmadAdSessionView(View view) {
        this.viewRef = new WeakReference(view);
    }
}
