// Stand-in for com.facebook.y_2, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook;

public class y_2 {
    public static y_2 a;
    public static Object b;

    /** The application context the SDK was set up with. */
    public static android.content.Context a() {
        return FacebookSdk.getApplicationContext();
    }

    /** The SDK's executor; it runs each task at once here. */
    public static java.util.concurrent.Executor c() {
        return Runnable::run;
    }
}
