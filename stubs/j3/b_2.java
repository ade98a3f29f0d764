// Stand-in for the Google Mobile Ads SDK's interstitial ad (j3.b in the app's code); nothing of it is called.
package j3;

public abstract class b_2 {
}
