// Stand-in for the open-measurement library bundled by the AppLovin SDK (an outside SDK): the handler of "omid-native" URLs, which has nothing to report to here.
package com.iab.omid.library.applovin.internal;

import android.net.Uri;

public class j_2 {
    public static void b(Uri uri) {
    }
}
