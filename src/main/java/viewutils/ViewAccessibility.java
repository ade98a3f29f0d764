package viewutils;

import android.view.View;

/** View checks of one of the app's measurement library copies. */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** Why the view does not count as visible, or null when it does. */
    public static String notVisibleReason(View view) {
        return view.getVisibility() != View.VISIBLE ? "viewInvisible" : null;
    }
}
