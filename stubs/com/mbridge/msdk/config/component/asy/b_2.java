// Stand-in for com.mbridge.msdk.config.component.asy.b_2, an obfuscated internal of the Mintegral (mbridge) ad SDK
// (outside code): only the members that the project calls.
package com.mbridge.msdk.config.component.asy;

import java.util.concurrent.atomic.AtomicReference;

/** A callback of the kind given that keeps what it is handed in the reference. */
public class b_2 {
    public final int kind;
    public final AtomicReference reference;

    public b_2(int kind, AtomicReference reference) {
        this.kind = kind;
        this.reference = reference;
    }
}
