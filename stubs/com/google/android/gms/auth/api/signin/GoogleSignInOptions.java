// Stand-in for Google Sign-In's options class (play-services-auth is not served here): the options
// of a saved sign-in, read back from their JSON form by the renamed parser R0.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    public final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    public static GoogleSignInOptions R0(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
