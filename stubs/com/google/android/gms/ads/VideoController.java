// Stand-in for the Google Mobile Ads SDK's video controller (play-services-ads is not served here).
package com.google.android.gms.ads;

public final class VideoController {
}
