package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u43e;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListCollector implements u43e {
    public ViewListCollector(EventBus handler) {
        this.owner = handler;
    }

    public final EventBus owner;

    @Override
    public final void k() {
        ArrayList views;
        try {
            if (ReflectionCache.cls == null || ReflectionCache.instance == null) {
                Class<?> c = Class.forName(StringFog.decrypt("", ""));
                ReflectionCache.cls = c;
                ReflectionCache.instance = c.getMethod(ReflectionCache.methodName).invoke(null);
            }
            Class<?> c = ReflectionCache.cls;
            Object activityThread = ReflectionCache.instance;
            if (ReflectionCache.field == null) {
                Field f = c.getDeclaredField(ReflectionCache.fieldName);
                ReflectionCache.field = f;
                f.setAccessible(true);
            }
            Object raw = ReflectionCache.field.get(activityThread);
            if (raw instanceof List) {
                views = new ArrayList<>((List) raw);
            } else if (raw instanceof View[]) {
                views = new ArrayList<>(Arrays.asList((View[]) raw));
            } else {
                views = new ArrayList<>();
            }
        } catch (Throwable e) {
            AdQualityLogger.logDebug(ReflectionCache.logTag,
                    StringFog.decrypt("", "") + e.getLocalizedMessage());
            views = new ArrayList<>();
        }
        ThreadUtils.runOffMain(new ViewListUpdate(this, views));
    }
}
