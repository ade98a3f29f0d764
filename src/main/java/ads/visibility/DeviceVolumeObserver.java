/*
 * One observer class serves three ad SDK variants. Each variant has its own lazily created
 * singleton and its own type value: 0 for unity, 1 for ironSource, 2 for mmAdBridge. a(boolean)
 * uses type to start or stop the polling timer of the matching viewability registry.
 */
package ads.visibility;

import android.database.ContentObserver;
import android.os.Handler;

import app.gateway.DeviceClock;
import app.gateway.VolumeSource;
import clock.ClockSource;
import com.iab.omid.library.unity3d.internal.d$a;
import volume.VolumeFetcher;

public final class DeviceVolumeObserver implements d$a, com.iab.omid.library.unity3d.devicevolume.c_2,
        com.iab.omid.library.ironsrc.internal.d$a, com.iab.omid.library.ironsrc.devicevolume.c_2,
        com.iab.omid.library.mmadbridge.internal.d$a, com.iab.omid.library.mmadbridge.devicevolume.c_2 {
    public static DeviceVolumeObserver unityInstance;

    /**
     * Set to 0.0f in the constructor.
     */
    public float volumeLevel;
    /**
     * Holds the third constructor argument, which the getters pass as a clock object.
     */
    public final Object source;
    public Object volumeTarget;
    public ContentObserver volumeObserver;
    public static DeviceVolumeObserver ironSourceInstance;
    public static DeviceVolumeObserver mmAdBridgeInstance;

    public final int type;

    public DeviceVolumeObserver(int type, Object volumeFetcher, Object handler) {
        this.type = type;
        volumeLevel = 0.0f;
        source = handler;
    }

    /**
     * The first call builds the instance and later calls return the same object. The other two
     * getters follow the same pattern.
     */
    public static DeviceVolumeObserver getUnityInstance() {
        if (unityInstance == null) {
            ClockSource clockSource = new ClockSource(1);
            VolumeFetcher volumeFetcher = new VolumeFetcher(2);

            unityInstance = new DeviceVolumeObserver(0, volumeFetcher, clockSource);
        }
        return unityInstance;
    }

    public static DeviceVolumeObserver getIronSourceInstance() {
        if (ironSourceInstance == null) {
            ClockSource clockSource = new ClockSource(23);
            VolumeFetcher volumeFetcher = new VolumeFetcher(24);

            ironSourceInstance = new DeviceVolumeObserver(1, volumeFetcher, clockSource);
        }
        return ironSourceInstance;
    }

    public static DeviceVolumeObserver getMmAdBridgeInstance() {
        if (mmAdBridgeInstance == null) {
            DeviceClock deviceClock = new DeviceClock(2);
            VolumeSource volumeFetcher = new VolumeSource();

            mmAdBridgeInstance = new DeviceVolumeObserver(2, volumeFetcher, deviceClock);
        }
        return mmAdBridgeInstance;
    }

    /**
     * true starts the registry's timer. false cancels its pending poll runnable and clears the
     * handler.
     */
    @Override
    public final void a(boolean state) {
        switch (type) {
            case 0:
                if (state) {
                    unitywalker.UnityViewabilityRegistry.startTimer();
                } else {
                    // A handler of null means no timer is pending, so a repeated false call does
                    // nothing.
                    Handler handler = unitywalker.UnityViewabilityRegistry.handler;
                    if (handler != null) {
                        handler.removeCallbacks(unitywalker.UnityViewabilityRegistry.pollDelayedRunnable);
                        unitywalker.UnityViewabilityRegistry.handler = null;
                    }
                }
                break;
            case 1:
                if (state) {
                    ironwalker.InAppViewabilityRegistry.startTimer();
                } else {
                    Handler handler = ironwalker.InAppViewabilityRegistry.handler;
                    if (handler != null) {
                        handler.removeCallbacks(ironwalker.InAppViewabilityRegistry.pollDelayedRunnable);
                        ironwalker.InAppViewabilityRegistry.handler = null;
                    }
                }
                break;
            // Reached by type 2 from getMmAdBridgeInstance and by any other value.
            default:
                if (state) {
                    mmadwalker.MmadViewabilityRegistry.startTimer();
                } else {
                    Handler handler = mmadwalker.MmadViewabilityRegistry.handler;
                    if (handler != null) {
                        handler.removeCallbacks(mmadwalker.MmadViewabilityRegistry.pollDelayedRunnable);
                        mmadwalker.MmadViewabilityRegistry.handler = null;
                    }
                }
                break;
        }
    }
}
