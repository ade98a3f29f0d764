package unityviews;

import android.view.View;

/**
 * View checks of the unity3d measurement copy's tree walker.
 */
public final class UnityViewUtils {
    private UnityViewUtils() {
    }

    /** Why view itself is not visible (hidden, gone or fully transparent), or null when it may be seen. */
    public static String notVisibleReason(View view) {
        int visibility = view.getVisibility();
        // Checked in this order, so an invisible or gone view reports its visibility even when its
        // alpha is also zero.
        if (visibility == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (visibility == View.GONE) {
            return "viewGone";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }
}
