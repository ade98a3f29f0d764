// Stand-in for the social SDK's codeless view finder (outside code, filed under views by its callers): follows a path
// of view class names down from a view and gives the views found at its end.
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.analytics.FoundView;

public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** The views that path names from index on below view; mapKey names the chain walked so far. */
    public static List<FoundView> findViewsByPath(View view, List<String> path, int index, int childIndex, String mapKey) {
        List<FoundView> found = new ArrayList<>();
        if (view == null) {
            return found;
        }
        if (index >= path.size()) {
            found.add(new FoundView(view, mapKey));
            return found;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getClass().getSimpleName().equals(path.get(index))) {
                    found.addAll(findViewsByPath(child, path, index + 1, i, mapKey + "." + i));
                }
            }
        }
        return found;
    }
}
