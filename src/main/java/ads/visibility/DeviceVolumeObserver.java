package ads.visibility;

import android.database.ContentObserver;
import android.os.Handler;

import app.gateway.DeviceClock;
import app.gateway.VolumeSource;
import clock.ClockSource;
import com.iab.omid.library.unity3d.internal.d$a;
import volume.VolumeFetcher;

/**
 * One class covers three ad SDK flavors; type picks which registry timer it drives (0, 1, or other
 * values).
 */
public final class DeviceVolumeObserver implements d$a, com.iab.omid.library.unity3d.devicevolume.c_2,
        com.iab.omid.library.ironsrc.internal.d$a, com.iab.omid.library.ironsrc.devicevolume.c_2,
        com.iab.omid.library.mmadbridge.internal.d$a, com.iab.omid.library.mmadbridge.devicevolume.c_2 {
    public static DeviceVolumeObserver unityInstance;

    public float volumeLevel;
    public final Object source;
    public Object volumeTarget;
    public ContentObserver volumeObserver;
    public static DeviceVolumeObserver ironSourceInstance;
    public static DeviceVolumeObserver mmAdBridgeInstance;

    public final int type;

    /**
     * volumeFetcher is not stored and volumeLevel always starts at 0; only the handler argument is
     * kept as source.
     */
    public DeviceVolumeObserver(int type, Object volumeFetcher, Object handler) {
        this.type = type;
        volumeLevel = 0.0f;
        source = handler;
    }

    /**
     * Lazy creation without locking; concurrent first calls could build two instances, so call
     * from one thread.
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

    @Override
    public final void a(boolean state) {
        switch (type) {
            case 0:
                if (state) {
                    unity.AdSessionRegistry.startTimer();
                } else {
                    Handler handler = unity.AdSessionRegistry.handler;
                    // The null check makes repeated false calls no-ops.
                    if (handler != null) {
                        handler.removeCallbacks(unity.AdSessionRegistry.timerRunnable);
                        unity.AdSessionRegistry.handler = null;
                    }
                }
                break;
            case 1:
                if (state) {
                    ironsource.InAppViewabilityRegistry.startTimer();
                } else {
                    Handler handler = ironsource.InAppViewabilityRegistry.handler;
                    if (handler != null) {
                        handler.removeCallbacks(ironsource.InAppViewabilityRegistry.timerRunnable);
                        ironsource.InAppViewabilityRegistry.handler = null;
                    }
                }
                break;
            default:
                if (state) {
                    mmad.MmadViewabilityRegistry.startTimer();
                } else {
                    Handler handler = mmad.MmadViewabilityRegistry.handler;
                    if (handler != null) {
                        handler.removeCallbacks(mmad.MmadViewabilityRegistry.timerRunnable);
                        mmad.MmadViewabilityRegistry.handler = null;
                    }
                }
                break;
        }
    }
}
