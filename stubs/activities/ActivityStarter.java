// Stand-in for the Google Mobile Ads client's activity starter (renamed; play-services-ads is not served here): starts
// the ad activity's intent.
package activities;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivityWithCallback(Context context, Intent intent, Object listener, String requestId) {
        context.startActivity(intent);
    }
}
