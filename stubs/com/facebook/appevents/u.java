// Stand-in for an obfuscated class of the Facebook SDK (outside code, not served): the events of one key waiting to be
// sent (c), built from the attribution identifiers and the anonymous app id; a adds one.
package com.facebook.appevents;

import com.facebook.internal.d_2;
import java.util.ArrayList;
import java.util.List;

public final class u {
    public final d_2 identifiers;
    public final String anonymousAppDeviceGuid;
    public final List<f_2> c = new ArrayList<>();

    public u(d_2 identifiers, String anonymousAppDeviceGuid) {
        this.identifiers = identifiers;
        this.anonymousAppDeviceGuid = anonymousAppDeviceGuid;
    }

    public synchronized void a(f_2 event) {
        c.add(event);
    }
}
