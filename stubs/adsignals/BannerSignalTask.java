// Stand-in for the ironSource mediation SDK's banner signal task (outside code, renamed): the context and the
// WebView it collects signals for.
package adsignals;

import android.content.Context;
import android.webkit.WebView;

public class BannerSignalTask {
    public Context context;
    public WebView webView;
}
