// Stand-in for the next-generation Google Mobile Ads SDK's response info (the next-generation Google Mobile Ads SDK is not served here).
package com.google.android.libraries.ads.mobile.sdk.common;

public interface ResponseInfo {
    AdSourceResponseInfo getLoadedAdSourceResponseInfo();
}
