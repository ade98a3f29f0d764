// Stand-in for an obfuscated class of the Google data-transport runtime (not served under this name): a transport
// context, the backend that events go to, its extras and its priority.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class j_2 {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public j_2(String backendName, byte[] extras, Priority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
