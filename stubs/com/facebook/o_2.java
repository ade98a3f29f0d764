// Stand-in for com.facebook.o_2, the social SDK's authentication-token manager (outside code, renamed): the shared
// instance (d.k()), the context it broadcasts changes with (a), its cache (b) and the current token (c).
package com.facebook;

import android.content.Context;

public class o_2 {
    public static final Companion d = new Companion();

    public final Context a;
    public final Object b;
    public Object c;

    public o_2(Context context, Object cache) {
        this.a = context;
        this.b = cache;
    }

    public static final class Companion {
        private o_2 instance;

        public synchronized o_2 k() {
            if (instance == null) {
                Context context = FacebookSdk.getApplicationContext();
                Object preferences = context == null ? null : context.getSharedPreferences(
                        "com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE);
                instance = new o_2(context, new c_2(preferences));
            }
            return instance;
        }
    }
}
