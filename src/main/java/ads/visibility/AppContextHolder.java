/*
 * Process-wide holder of one mutable Context, which is null until some code assigns it.
 */
package ads.visibility;

import android.content.Context;

public final class AppContextHolder {

    public Context context;
    public static final AppContextHolder instance;

    static {
        instance = new AppContextHolder();
    }

    public AppContextHolder() {

    }
}
