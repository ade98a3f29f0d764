// Stand-in for the ironSource mediation SDK's banner layout (outside code, renamed): the frame that holds the ad view.
package banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BannerContainer extends FrameLayout {
    public View adView;

    public BannerContainer(Context context) {
        super(context);
    }
}
