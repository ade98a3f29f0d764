// Stand-in for an obfuscated helper class of the AppLovin SDK (outside code, no served version holds it under this
// name) into which the shrinker outlined small helpers of several libraries: each does what its callers' arguments
// spell out.
package com.applovin.impl;

import android.app.ActivityManager;
import android.util.Log;

public final class ja {
    private ja() {
    }

    /** The position after a token of this text and its delimiters. */
    public static int i(int delimiters, int position, String text) {
        return position + text.length() + delimiters;
    }

    /** This process's state as the activity manager sees it (importance 100: in the foreground). */
    public static ActivityManager.RunningAppProcessInfo j() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }

    /** The number followed by its unit. */
    public static String m(int value, String unit) {
        return value + unit;
    }

    /** Appends the first clause and number, then the second clause and number. */
    public static void t(int first, int second, String firstClause, String secondClause, StringBuilder builder) {
        builder.append(firstClause);
        builder.append(first);
        builder.append(secondClause);
        builder.append(second);
    }

    /** Logs the message after its prefix as a warning under the tag. */
    public static void w(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
