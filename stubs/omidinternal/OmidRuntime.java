// Stand-in for the Open Measurement SDK's internal runtime singleton (outside library, renamed; no served library
// holds it under this name): it holds the device volume observer, registered once measurement starts (the
// finish of the last active session unregisters it).
package omidinternal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import ads.visibility.DeviceVolumeObserver;
import app.ads.CallbackDispatcher;
import app.volume.VolumeObserver;

public final class OmidRuntime {
    private static final OmidRuntime INSTANCE = new OmidRuntime();

    public Object volumeObserver;

    /** Starts watching the device volume with the app context of [context]. */
    public void observeVolume(Context context) {
        Context appContext = context.getApplicationContext();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), appContext,
                new CallbackDispatcher(0), DeviceVolumeObserver.getUnityInstance());
        appContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        volumeObserver = observer;
    }

    public static OmidRuntime getInstance() {
        return INSTANCE;
    }
}
