// Stand-in for com.mbridge.msdk.tracker.e_2, an obfuscated type of an outside ad SDK: an event of its tracker.
package com.mbridge.msdk.tracker;

public class e_2 {
}
