// Stand-in for the Firebase C++ SDK's messaging registration service (not served here): keeps the last
// registration token that it is handed.
package com.google.firebase.messaging.cpp;

public class RegistrationIntentService {
    public String token;

    public static void writeTokenToInternalStorage(RegistrationIntentService service, String token) {
        // Only held in memory here.
        service.token = token;
    }
}
