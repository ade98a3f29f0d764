/*
 * Turns content change notifications into device volume updates for tracked ad sessions. On every
 * onChange it reads the music stream volume as a fraction from 0 to 1. Only when that differs from
 * the last value sent does it store the value on the DeviceVolumeObserver and call the
 * "setDeviceVolume" bridge method in each active session's WebView. The constructor's kind decides
 * which registry supplies the sessions; both paths otherwise do the same work.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import session.TrackedAdSession;
import ads.visibility.AdSessionRegistry;
import ads.visibility.DeviceVolumeObserver;
import ads.visibility.OmidJsBridge;

import app.ads.CallbackDispatcher;
import app.gateway.MmadCallbackDispatcher;

import java.util.Collections;
import java.util.Iterator;

import mmad.tracking.MmadSessionTrackingRegistry;

public final class VolumeObserver extends ContentObserver {
    // 0 reports to the ad session registry, 1 to the Mmad session registry
    public final int kind;
    /**
     * Looked up once from the "audio" system service, Context.AUDIO_SERVICE, when the observer is
     * built.
     */
    public final AudioManager audioManager;
    public final Context context;
    /**
     * Starts at 0, so a first change that still reads 0 sends nothing; it is updated only when a
     * different value is sent.
     */
    public float lastVolume;
    /**
     * A CallbackDispatcher when kind is 0 and a MmadCallbackDispatcher when kind is 1; readVolume
     * casts it by kind.
     */
    public final Object target;
    /**
     * The DeviceVolumeObserver that receives each new level and holds the registry to notify.
     */
    public final Object holder;

    public VolumeObserver(Handler handler, Context context, CallbackDispatcher callbackDispatcher, DeviceVolumeObserver deviceVolumeObserver) {
        super(handler);
        this.kind = 0;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.target = callbackDispatcher;
        this.holder = deviceVolumeObserver;
    }

    public VolumeObserver(Handler handler, Context context, MmadCallbackDispatcher mmadCallbackDispatcher, DeviceVolumeObserver deviceVolumeObserver) {
        super(handler);
        this.kind = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.target = mmadCallbackDispatcher;
        this.holder = deviceVolumeObserver;
    }

    /**
     * Reads stream 3, AudioManager.STREAM_MUSIC, as volume / max clamped to 1; for 7 of 15 it
     * returns about 0.467. It returns 0 when either value is 0 or below, which also avoids
     * dividing by zero.
     */
    public final float readVolume() {
        switch (this.kind) {
            case 0:
                AudioManager audioManager = this.audioManager;
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                ((CallbackDispatcher) this.target).getClass();
                float f = 0.0f;
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    float f2 = (float) streamVolume / streamMaxVolume;
                    // Clamps a reported volume above the maximum to 1.
                    if (f2 > 1.0f) {
                        f2 = 1.0f;
                    }
                    f = f2;
                }
                return f;
            // Kind 1 takes the same calculation, differing only in the cast of target.
            default:
                AudioManager audioManager2 = this.audioManager;
                int streamVolume2 = audioManager2.getStreamVolume(3);
                int streamMaxVolume2 = audioManager2.getStreamMaxVolume(3);
                ((MmadCallbackDispatcher) this.target).getClass();
                float f3 = 0.0f;
                if (streamMaxVolume2 > 0 && streamVolume2 > 0) {
                    float f4 = (float) streamVolume2 / streamMaxVolume2;
                    if (f4 > 1.0f) {
                        f4 = 1.0f;
                    }
                    f3 = f4;
                }
                return f3;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        int kind = this.kind;
        super.onChange(selfChange);
        float readVolume = readVolume();
        switch (kind) {
            case 0:
                // Exact float equality, so repeated notifications at one level send nothing.
                if (readVolume != this.lastVolume) {
                    this.lastVolume = readVolume;
                    DeviceVolumeObserver deviceVolumeObserver = (DeviceVolumeObserver) this.holder;
                    // The level is stored on the holder before any session is notified.
                    deviceVolumeObserver.volumeLevel = readVolume;
                    // The registry is filled lazily with AdSessionRegistry.instance the first time
                    // a change is sent.
                    if (((AdSessionRegistry) deviceVolumeObserver.volumeTarget) == null) {
                        deviceVolumeObserver.volumeTarget = AdSessionRegistry.instance;
                    }
                    // Loops over a read-only view of the active sessions, one bridge call per
                    // session; with no sessions nothing is sent.
                    Iterator it = Collections.unmodifiableCollection(((AdSessionRegistry) deviceVolumeObserver.volumeTarget).activeSessions).iterator();
                    while (it.hasNext()) {
                        TrackedAdSession trackedAdSession = (TrackedAdSession) it.next();
                        WebView webView = trackedAdSession.agent.getWebView();
                        String sessionId = trackedAdSession.agent.sessionId;
                        // The bridge method receives the volume first and the session id second.
                        Object[] objArr = new Object[2];
                        objArr[0] = Float.valueOf(readVolume);
                        objArr[1] = sessionId;
                        OmidJsBridge.instance.invokeBridgeMethod(webView, "setDeviceVolume", objArr);
                    }
                    return;
                }
                return;
            default:
                // Same change check and broadcast as kind 0, using MmadSessionTrackingRegistry.
                if (readVolume != this.lastVolume) {
                    this.lastVolume = readVolume;
                    DeviceVolumeObserver deviceVolumeObserver2 = (DeviceVolumeObserver) this.holder;
                    deviceVolumeObserver2.volumeLevel = readVolume;
                    // Fills volumeTarget lazily with MmadSessionTrackingRegistry.instance on first
                    // use.
                    if (((MmadSessionTrackingRegistry) deviceVolumeObserver2.volumeTarget) == null) {
                        deviceVolumeObserver2.volumeTarget = MmadSessionTrackingRegistry.instance;
                    }
                    Iterator it2 = Collections.unmodifiableCollection(((MmadSessionTrackingRegistry) deviceVolumeObserver2.volumeTarget).activeSessions).iterator();
                    while (it2.hasNext()) {
                        TrackedAdSession mmadTrackedAdSession = (TrackedAdSession) it2.next();
                        WebView mmadWebView = mmadTrackedAdSession.agent.getWebView();
                        OmidJsBridge.instance.invokeBridgeMethod(mmadWebView, "setDeviceVolume", new Object[]{Float.valueOf(readVolume), mmadTrackedAdSession.agent.sessionId});
                    }
                    return;
                }
                return;
        }
    }
}
