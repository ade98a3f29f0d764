/*
 * Builds a view's state JSON from JsonFactoryIronsrc.create(0, 0, 0, 0) plus a noOutputDevice
 * flag. The flag's device code comes from the UiModeManager in the static field b_2.c. It is
 * OutputDeviceType.TV in television mode, and 2 otherwise or when that field is null. After
 * MethodToInvoke.resolve, the SwitchMapHolder.outputDevices entry decides: 1 means true, anything
 * else false.
 */
package com.iab.omid.library.unity3d.processor;

import android.app.UiModeManager;
import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.enummap.JsonFactoryIronsrc;
import app.enummap.SwitchMapHolder;

import enums.MethodToInvoke;

import session.OutputDeviceType;

public final class b_2 implements a_2 {

    public final c_2 a;

    public b_2(c_2 volumeChecker) {
        this.a = volumeChecker;
    }

    public final JSONObject a(View view) {
        boolean deviceState = false;
        JSONObject jsonObject = JsonFactoryIronsrc.create(0, 0, 0, 0);

        int outputDevice;
        int currentModeType;
        final UiModeManager uiModeManager = com.google.firebase.firestore.index.b_2.c;
        // mode type 1 is normal, 4 is television
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            outputDevice = OutputDeviceType.TV;
        } else {
            outputDevice = 2;
        }

        // Example: a device in normal mode yields code 2, and the flag is true only if
        // outputDevices at resolve(2) equals 1.
        switch (SwitchMapHolder.outputDevices[MethodToInvoke.resolve(outputDevice)]) {
            case 1:
                deviceState = true;
                break;
            default:
                break;
        }

        try {
            jsonObject.put("noOutputDevice", deviceState);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "Error with setting output device status", e);
        }

        return jsonObject;
    }

}
