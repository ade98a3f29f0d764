// Stand-in for the Google Mobile Ads SDK's banner ad view (play-services-ads is not served here), under the name the
// ad-quality SDK's readers give it.
package adview;

import android.content.Context;

public class AdView2 extends AdUnitView {
    public AdView2(Context context) {
        super(context);
    }
}
