// Stand-in for an obfuscated internal class of Firebase Messaging (firebase-messaging is not served here): the
// holder of the encoder of its messages (a); the project's own encoder type is app.ads.RequestBuilder, which
// callers cast to.
package com.google.firebase.messaging;

public final class s_2 {
    public static Object a;

    private s_2() {
    }
}
