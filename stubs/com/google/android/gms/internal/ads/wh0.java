// Stand-in for an obfuscated internal interface of the Google Mobile Ads mediation plug-ins (no served version holds
// it under this name): the channel that hands an ad event, its ad type and its arguments to the host.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface wh0 {
    void b(String event, ac.a_2 adType, List arguments);
}
