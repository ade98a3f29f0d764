package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TTAdSdkAdapter extends AbstractNetworkVariant {
    public TTAdSdkAdapter(int versionHint) {
        super(versionHint);
    }

    @Override
    public String getVariantName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getAdapterClass() {
        return TTAdSdk.class;
    }
}
