// Stand-in for Google Play services' parcel helper (renamed; shown by no file): its version mark.
package parcels;

public final class ParcelCodec {
    public static int version;

    private ParcelCodec() {
    }
}
