// Stand-in for an obfuscated internal class of the Facebook SDK (outside code, not served): a pending app call, of
// which its callers read the call id (a).
package com.facebook.internal;

import java.util.UUID;

public class a_2 {
    private final UUID callId = UUID.randomUUID();

    public UUID a() {
        return callId;
    }
}
