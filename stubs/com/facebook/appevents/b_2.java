// Stand-in for an obfuscated class of the Facebook SDK (outside code, not served): the key of app events (an access
// token and an app id), only named as a type.
package com.facebook.appevents;

public final class b_2 {
}
