import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.torrimex.spacelanders.AppExitInfo;

/**
 * The program's start under Robolectric (README): launches the launcher activity that the manifest
 * names with a sample command line, then plays the game's scripts, which call the Java side's
 * host-facing entry points, and prints what comes back. Logcat goes to stdout.
 * Run it with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final String SAMPLE_COMMAND_LINE = "-logFile - -screen-fullscreen 1";

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        System.out.println("launcher activity: " + launcher.activityInfo.name);
        Intent launch = new Intent(main).setClassName(context, launcher.activityInfo.name)
                .putExtra("unity", System.getProperty("start.cmdline", SAMPLE_COMMAND_LINE));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        playScripts(activity);
    }

    /** What the game's scripts call on the Java side, each with sample input. */
    static void playScripts(Activity activity) {
        System.out.println("AppExitInfo.readDevice:\n" + AppExitInfo.readDevice(activity));
        AppExitInfo.setState(activity, "scene=landing level=3");
        System.out.println("AppExitInfo.setState: done");
        System.out.println("AppExitInfo.readLastExit:\n" + AppExitInfo.readLastExit(activity, 0L));
        // The installed package carries a sample signing certificate (Robolectric's has none).
        org.robolectric.Shadows.shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("3082010a0282010100c0ffee")};
        System.out.println("CertificateSHA1Fingerprint.getCertificateSHA256Fingerprint: "
                + CertificateSHA1Fingerprint.getCertificateSHA256Fingerprint(activity));
        // part store
        // end store
        // part bridge
        // end bridge
        // part login
        // end login
        // part gateway
        // end gateway
        // part adscore
        System.out.println("UnityAds.getVersion: " + com.unity3d.ads.UnityAds.getVersion());
        // end adscore
        // part adsservices
        // end adsservices
        // part adquality1
        System.out.println("IronSourceAdQuality.getSDKVersion: "
                + com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getSDKVersion());
        // end adquality1
        // part adquality2
        // end adquality2
        // part dispatch
        // end dispatch
        // part libfrag
        // end libfrag
        // part appmisc
        // end appmisc
    }
}
