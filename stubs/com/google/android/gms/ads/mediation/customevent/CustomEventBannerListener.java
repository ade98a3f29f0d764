// Stand-in for the Google Mobile Ads SDK's custom-event banner listener (play-services-ads is not served here);
// its implementers are never called through it here, so it declares nothing.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventBannerListener {
}
