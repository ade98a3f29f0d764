// Stand-in for com.facebook.l_2, the social SDK's authentication token (outside code, renamed): its JSON form (c);
// it holds no claims here.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class l_2 implements Serializable {
    public JSONObject c() throws JSONException {
        return new JSONObject();
    }
}
