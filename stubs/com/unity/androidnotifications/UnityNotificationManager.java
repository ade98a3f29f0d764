// Stand-in for the Unity mobile notifications plugin's UnityNotificationManager (outside code): only the renamed
// static helper that cancels a notification by id (a), which does nothing here.
package com.unity.androidnotifications;

public class UnityNotificationManager {
    public static void a(UnityNotificationManager manager, int id) {
    }
}
