package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class MediaFileGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((VastScenario) args.get(0)).vastMediaFileScenario;
    }
}
