// Stand-in for an obfuscated internal class filed under androidx.work (the served library does not hold it under
// this name): a network callback, which does nothing here.
package androidx.work.impl.constraints.trackers;

import android.net.ConnectivityManager;

public class g_2 extends ConnectivityManager.NetworkCallback {
}
