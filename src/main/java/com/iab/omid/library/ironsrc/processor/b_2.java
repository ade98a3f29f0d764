/*
 * Produces per-view state as a new JSONObject from JsonFactoryIronsrc.create(0, 0, 0, 0) with one
 * added key, noOutputDevice. The UI mode picks the device code: television mode gives
 * OutputDeviceType.TV, and every other case, including a null manager, gives 2. That code goes
 * through MethodToInvoke.resolve into the SwitchMapHolder.outputDevices table, and only an entry
 * of 1 sets the flag true.
 */
package com.iab.omid.library.ironsrc.processor;

import android.app.UiModeManager;
import android.util.Log;
import android.view.View;

import app.enummap.JsonFactoryIronsrc;
import app.enummap.SwitchMapHolder;
import app.session.OutputDeviceHolder;
import session.OutputDeviceType;

import enums.MethodToInvoke;

import org.json.JSONException;
import org.json.JSONObject;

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
        final UiModeManager uiModeManager = OutputDeviceHolder.uiModeManager;
        // mode type 1 is normal, 4 is television
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            outputDevice = OutputDeviceType.TV;
        } else {
            outputDevice = 2;
        }

        switch (SwitchMapHolder.outputDevices[MethodToInvoke.resolve(outputDevice)]) {
            case 1:
                deviceState = true;
                break;
            default:
                break;
        }

        // A failed put is only logged, and the object is still returned without the key.
        try {
            jsonObject.put("noOutputDevice", deviceState);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "Error with setting output device status", e);
        }

        return jsonObject;
    }

}
