package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

/**
 * Walks view trees for the ad-quality trackers: finds the views of a class under a view or an activity (first only or
 * all, visible only or not, with lists of views or class names to take or to skip) and the activity a view belongs to.
 */
public final class ActivityResolver {

    /** Scratch rectangles of the visibility checks (main thread only). */
    public static final Rect tempRect = new Rect();
    public static final Rect rect = new Rect();

    private ActivityResolver() {
    }

    /** The activity whose context the view was made with, or null. */
    public static Activity findActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Base contexts are walked until an Activity turns up. A chain that holds none, such as
        // the application context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity that shows the web view (what a tracker keys the web view by). */
    public static Object resolve(WebView webView) {
        return findActivity(webView);
    }

    /** Whether the view is of the class (and of the name, where one is given), taken by include and not skipped by exclude. */
    public static boolean matchesView(View view, Class viewClass, String name, List include, List exclude) {
        // The class check comes first, so a null class or a view of another class never matches,
        // whatever the lists hold.
        if (view == null || viewClass == null || !viewClass.isInstance(view)) {
            return false;
        }
        String className = view.getClass().getName();
        // The name is compared with the exact runtime class name, so a subclass of viewClass with
        // another name fails.
        if (name != null && !name.equals(className)) {
            return false;
        }
        // Exclude wins over include. Both lists may hold views or class names.
        if (exclude != null && (exclude.contains(view) || exclude.contains(className))) {
            return false;
        }
        // A null or empty include takes every view still left.
        return include == null || include.isEmpty() || include.contains(view) || include.contains(className);
    }

    /** Adds to out the matching views under root (root itself aside); returns whether one was found when firstOnly. */
    public static boolean collectViews(View root, Class viewClass, String name, boolean firstOnly, boolean visibleOnly,
                                       List include, List exclude, List out) {
        // Only descendants are tested, never root itself. A leaf or null root finds nothing.
        if (!(root instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child with no visible part on screen is skipped together with its whole subtree.
            if (visibleOnly && !child.getGlobalVisibleRect(tempRect)) {
                continue;
            }
            if (matchesView(child, viewClass, name, include, exclude)) {
                out.add(child);
                if (firstOnly) {
                    return true;
                }
            }
            // The walk is depth first, so a child's subtree is searched before its next sibling.
            // This is true only in firstOnly mode, where it ends the walk. Otherwise out collects
            // every match and the result is false.
            if (collectViews(child, viewClass, name, firstOnly, visibleOnly, include, exclude, out)) {
                return true;
            }
        }
        return false;
    }

    public static boolean collectFromView(View root, Class viewClass, String name, boolean firstOnly, boolean visibleOnly,
                                          List include, List exclude, List out) {
        return collectViews(root, viewClass, name, firstOnly, visibleOnly, include, exclude, out);
    }

    /** As collectViews, under the activity's view of that id, or under its whole window where the id is -1. */
    public static boolean collectFromActivity(Activity activity, Class viewClass, int viewId, String name, boolean firstOnly,
                                              boolean visibleOnly, List include, List exclude, List out) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        // peekDecorView does not create the decor, so a window not yet set up gives null and
        // nothing is found. An id that is not in the activity does the same.
        View root = viewId == -1 ? activity.getWindow().peekDecorView() : activity.findViewById(viewId);
        return collectViews(root, viewClass, name, firstOnly, visibleOnly, include, exclude, out);
    }

    public static boolean collectViewsOfClass(Activity activity, Class viewClass, int viewId, String name, boolean firstOnly,
                                              boolean visibleOnly, List include, List exclude, List out) {
        return collectFromActivity(activity, viewClass, viewId, name, firstOnly, visibleOnly, include, exclude, out);
    }
}
