/*
 * Returns the click-through value of the VAST video clicks found as the first element of the
 * argument list; the second argument goes unused.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        VideoClicks videoClicks = (VideoClicks) arrayList.get(0);
        return videoClicks.clickThrough;
    }
}
