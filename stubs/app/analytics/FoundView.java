// Stand-in for the social SDK's codeless matched view (outside code, filed under app.analytics by its callers): a view
// that a path found, with the key of the chain that led to it.
package app.analytics;

import android.view.View;

public final class FoundView {
    private final View view;
    public final String mapKey;

    public FoundView(View view, String mapKey) {
        this.view = view;
        this.mapKey = mapKey;
    }

    public View getView() {
        return view;
    }
}
