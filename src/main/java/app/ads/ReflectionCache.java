package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

/**
 * Reflection handles kept between calls: the window registry's class, instance and view-list field (its names are
 * hidden strings), and a view's current touch listener.
 */
public final class ReflectionCache {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String methodName = StringFog.decrypt("", "");
    public static final String fieldName = StringFog.decrypt("", "");
    public static Class cls;
    public static Object instance;
    public static Field field;
    public static Field listenerInfoField;
    public static Field touchListenerField;

    private ReflectionCache() {
    }

    // the listener that View keeps in its listener info; null when the view has none or it cannot be read
    public static synchronized View.OnTouchListener getTouchListener(View view) {
        try {
            if (listenerInfoField == null) {
                listenerInfoField = View.class.getDeclaredField("mListenerInfo");
                listenerInfoField.setAccessible(true);
            }
            Object info = listenerInfoField.get(view);
            if (info == null) {
                return null;
            }
            if (touchListenerField == null) {
                // Resolved from the first listener info's class and then reused for every view.
                touchListenerField = info.getClass().getDeclaredField("mOnTouchListener");
                touchListenerField.setAccessible(true);
            }
            return (View.OnTouchListener) touchListenerField.get(info);
        } catch (Throwable e) {
            // Any failure, such as a field this Android version lacks or refuses, gives null
            // rather than an exception.
            return null;
        }
    }
}
