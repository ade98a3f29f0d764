// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): connection-type and
// token helpers; the connection type is the active network's, "none" without one.
package com.ironsource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

public final class fa {
    private fa() {
    }

    public static String x(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "none" : info.getTypeName().toLowerCase();
    }

    public static String D(Context context) {
        return x(context);
    }

    public static String f() {
        return "";
    }

    public static void A(JSONObject data) {
    }
}
