// Stand-in for the Google Mobile Ads reward listener (outside code, not served here), whose one method is called b in
// the renamed code and receives the renamed reward item.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.xe0;

public interface OnUserEarnedRewardListener {
    void b(xe0 reward);
}
