// Stand-in for the Google Mobile Ads client's launcher of an ad's own intent (renamed into app.gateway by the merged
// adapter that names it; play-services-ads is not served here), which the shrunk ZXing copy merged with a barcode
// writer: it starts the intent that the launch info carries and encodes nothing.
package app.gateway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.overlay.LaunchIntentInfo;

import com.google.zxing.Writer;

import java.util.EnumMap;

public class AdActivityLauncher implements Writer {
    public static boolean launch(Context context, LaunchIntentInfo launchInfo, Object overlayListener, Intent launchData,
            Object listener, String requestId) {
        if (launchData == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            launchData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(launchData);
        return true;
    }

    @Override
    public Object p(String contents, int format, EnumMap hints) {
        return null;
    }
}
