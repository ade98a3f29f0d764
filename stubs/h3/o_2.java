// Stand-in for the Google Mobile Ads SDK's response info (h3.o in the app's code): it keeps the info it wraps.
package h3;

public final class o_2 {
    public final Object info;

    public o_2(Object info) {
        this.info = info;
    }
}
