// Stand-in for Firebase Cloud Messaging's service (firebase-messaging is not served here): its renamed message
// handling (a), which does nothing here.
package com.google.firebase.messaging;

import android.content.Intent;

public class FirebaseMessagingService {
    public void a(Intent intent) {
    }
}
