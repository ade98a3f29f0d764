/*
 * Returns vastScenarioCreativeData of the list's first element, which must be a
 * VastMediaFileScenario; an empty list throws IndexOutOfBoundsException.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastCreativeDataReader implements u3ef {

    @Override
    public final Object a(ArrayList paramList, com.ironsource.ci context) {
        return ((VastMediaFileScenario)paramList.get(0)).vastScenarioCreativeData;
    }
}
