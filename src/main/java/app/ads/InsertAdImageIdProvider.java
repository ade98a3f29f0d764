package app.ads;

import com.bytedance.sdk.openadsdk.R$id;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class InsertAdImageIdProvider implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return Integer.valueOf(R$id.tt_insert_ad_img);
    }
}
