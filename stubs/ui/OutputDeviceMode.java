// Stand-in for a view helper of the social SDK (outside code, filed under ui by its callers): an activity's root
// view, or null without an activity or window.
package ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class OutputDeviceMode {
    private OutputDeviceMode() {
    }

    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
