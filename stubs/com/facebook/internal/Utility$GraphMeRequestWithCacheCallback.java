// Stand-in for the Facebook SDK's callback of a cached "me" graph request, under the name and renamed members its
// implementer gives (the Facebook SDK is outside code): the profile that came back (b) or the error (c).
package com.facebook.internal;

import org.json.JSONObject;

public interface Utility$GraphMeRequestWithCacheCallback {
    void b(JSONObject profile);

    void c(com.facebook.t_2 error);
}
