// Stand-in for the paid-event value of the Google Mobile Ads SDK (play-services-ads is not served here), under the name
// the ad-quality SDK's readers give it: the value it reports.
package adinfo;

public class AdValueSource {
    private final long value;

    public AdValueSource(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
