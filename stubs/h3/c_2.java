// Stand-in for the Google Mobile Ads SDK's ad load callback (h3.c in the app's code). Called members only.
package h3;

public abstract class c_2 {
    public void onAdFailedToLoad(m_2 error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
