// Stand-in for Firebase Cloud Messaging's request deduplicator (firebase-messaging is not served here): its pending
// requests by recipient (b).
package com.google.firebase.messaging;

import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Object> b = new java.util.HashMap<>();
}
