// Stand-in for the Google Mobile Ads SDK's full-screen content callback, under the obfuscated name the app's code uses
// (h3.l): the ad-quality SDK wraps it (AdListenerProxy). Called members only.
package h3;

public abstract class l_2 {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
