package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public abstract class ReflectiveLoader {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        StringFog.decrypt("", "");
    }

    public static Object invokeStaticFactory(Context ctx) {
        try {
            String factoryName = StringFog.decrypt("", "");
            String tag = Reflection.TAG;
            Class factory = null;
            try {
                factory = Class.forName(factoryName);
            } catch (Throwable e) {
                // A missing class yields no instance
                return null;
            }
            return Reflection.findMethod(factory, StringFog.decrypt("", ""), Arrays.asList(new Object[]{ctx})).invoke(null, ctx);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

}
