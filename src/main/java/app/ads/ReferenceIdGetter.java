/*
 * Returns the reference id of the Placement given as the first argument; only args.get(0) is read.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class ReferenceIdGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((Placement) args.get(0)).getReferenceId();
    }
}
