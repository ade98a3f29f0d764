// Stand-in for an obfuscated internal class of the Facebook SDK's sharing module (outside code, not served): it turns
// shared content into the parameters of a share dialog (c) or of its legacy form (a); the stand-in's are empty.
package com.facebook.share.internal;

import android.os.Bundle;

import java.util.UUID;

public final class f_2 {
    private f_2() {
    }

    public static Bundle c(UUID callId, Object content) {
        return new Bundle();
    }

    public static Bundle a(UUID callId, Object content) {
        return new Bundle();
    }
}
