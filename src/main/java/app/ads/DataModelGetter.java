/*
 * Returns the data model of the AdContainer passed as the first argument; only args.get(0) is
 * read.
 */
package app.ads;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class DataModelGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((AdContainer) args.get(0)).getDataModel();
    }
}
