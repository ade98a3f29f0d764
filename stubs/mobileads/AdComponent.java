// Stand-in for the Google Mobile Ads class that the ad-quality SDK's Mobile Ads router (MobileAdsCallRouter) resolves by
// its key, under the obfuscated name the app's code gives it; only its class is used.
package mobileads;

public class AdComponent {
}
