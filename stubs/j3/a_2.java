// Stand-in for the Google Mobile Ads SDK's interstitial load callback (j3.a in the app's code): an h3.c_2 whose loaded
// ad is a j3.b_2.
package j3;

public abstract class a_2 extends h3.c_2 {
}
