package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewLookup extends ArgUtils {
    // decrypted eagerly, results are not kept
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ViewLookup(int i2) {
        super(i2);
    }

    public static boolean isViewVisible(ArrayList objects) {
        View view = (View) getArg(objects, 0, View.class);
        Rect rect = ActivityResolver.tempRect;
        view.getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }

    public static View findFirstView(ArrayList objects) {
        View containerView = (View) getArg(objects, 0, View.class);
        final Class viewClass = (Class) getArg(objects, 1, Class.class);
        final boolean isVisible = (Boolean) getArg(objects, 2, Boolean.class);
        Rect rect = ActivityResolver.tempRect;

        ArrayList<View> outViews = new ArrayList<>();
        ActivityResolver.collectViews(containerView, viewClass, null, true, isVisible, null, null, outViews);
        if (outViews.isEmpty()) {
            return null;
        }
        return outViews.get(0);
    }

    public static View findActivityContentView(ArrayList arrayList) {
        Activity activityWeakReference = (Activity) getArg(arrayList, 0, Activity.class);
        Rect rect = ActivityResolver.tempRect;
        return activityWeakReference.findViewById(android.R.id.content);
    }

    public static WebView findWebView(ArrayList objects) {
        Activity activity = (Activity) getArg(objects, 0, Activity.class);
        int i = -1;
        List<View> visitedList = new ArrayList<>();
        String str = null;
        if (objects.size() > 1) {
            i = (Integer) getArg(objects, 1, Integer.class);
            if (objects.size() > 2) {
                str = (String) getArg(objects, 2, String.class);
                if (objects.size() > 3) {
                    visitedList = (List) getArg(objects, 3, List.class);
                }
            }
        }
        Rect rect = ActivityResolver.tempRect;
        ArrayList<View> outList = new ArrayList<>();
        ActivityResolver.collectViewsOfClass(activity, WebView.class, i, str, true, false, null, visitedList, outList);
        View webView = null;
        if (outList.size() > 0) {
            webView = outList.get(0);
        }
        return (WebView) webView;
    }
}
