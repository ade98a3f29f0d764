// Stand-in for an obfuscated internal class of the Facebook SDK's app events (outside code, not served): only the type,
// which its callers use as the key of a crash guard.
package com.facebook.appevents;

public final class m_2 {
    private m_2() {
    }
}
