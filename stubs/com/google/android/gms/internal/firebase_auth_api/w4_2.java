// Stand-in for an obfuscated internal class of Firebase Authentication's API (not served here): an
// object created once to load its class.
package com.google.android.gms.internal.firebase_auth_api;

public final class w4_2 {
}
