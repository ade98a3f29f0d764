// Stand-in for com.bytedance.sdk.openadsdk.R$id, the view ids of an outside ad SDK's resources: only the ids that the
// project reads.
package com.bytedance.sdk.openadsdk;

public final class R$id {
    /**
     * Fixed at 0; generated Android resource ids are nonzero.
     */
    public static final int tt_insert_ad_img = 0;
}
