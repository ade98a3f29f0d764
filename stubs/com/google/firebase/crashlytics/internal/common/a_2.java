// Stand-in for an obfuscated Firebase Crashlytics report (outside code, renamed): b is the report id.
package com.google.firebase.crashlytics.internal.common;

public class a_2 {
    public String b;
}
