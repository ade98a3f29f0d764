// Stand-in for com.mbridge.msdk.tracker.f_2, an obfuscated type of an outside ad SDK: a filter of tracker events.
package com.mbridge.msdk.tracker;

public interface f_2 {
    boolean a(e_2 event);
}
