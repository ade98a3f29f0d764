package com.unity3d.ads.core.data.repository;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import appcontext.AdFormatHelper;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.gateway.DynamicDeviceInfo;
import app.gateway.Pii;
import app.gateway.StaticDeviceInfo;

/**
 * What the requests tell the gateway about the device: static and dynamic device info, the
 * personal identifiers that may be sent, and which of them the gateway allows.
 */
public interface DeviceInfoRepository {
    /** The personal identifiers that the gateway allows, as it last answered. */
    MutableStateFlow getAllowedPii();

    StaticDeviceInfo getStaticDeviceInfo();

    DynamicDeviceInfo getDynamicDeviceInfo();

    DynamicDeviceInfo fetchDynamicDeviceInfo();

    Pii getPii();

    Object collectInfo();

    /** Whether a wired headset is plugged in; false while the SDK has no app context. */
    default Object isWiredHeadsetOn() {
        AudioManager audio = audioManager();
        return audio != null && audio.isWiredHeadsetOn();
    }

    /** The highest media volume the device offers; -1 while the SDK has no app context. */
    default double getMaxVolume() {
        AudioManager audio = audioManager();
        return audio != null ? audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : -1.0;
    }

    /** The media volume now; -1 while the SDK has no app context. */
    default double getVolume() {
        AudioManager audio = audioManager();
        return audio != null ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) : -1.0;
    }

    /** The ringer mode (0 when silent); -1 while the SDK has no app context. */
    default int getRingerMode() {
        AudioManager audio = audioManager();
        return audio != null ? audio.getRingerMode() : -1;
    }

    /** The screen brightness setting (0 to 255); -1 when it cannot be read. */
    default int getScreenBrightness() {
        Context context = AdFormatHelper.getContext();
        return context != null ? Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1) : -1;
    }

    private static AudioManager audioManager() {
        Context context = AdFormatHelper.getContext();
        return context != null ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
    }
}
