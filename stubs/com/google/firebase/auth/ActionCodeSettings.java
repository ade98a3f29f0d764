// Stand-in for Firebase Authentication's action-code settings (firebase-auth is not served here): the link that an
// e-mail action continues to.
package com.google.firebase.auth;

public class ActionCodeSettings {
    public final String url;

    public ActionCodeSettings(String url) {
        this.url = url;
    }
}
