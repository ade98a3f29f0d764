// Stand-in for an obfuscated class of the Facebook SDK (outside code, not served): one app event, only named as a
// type.
package com.facebook.appevents;

public final class f_2 {
}
