package app.ads;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleSdkAdapter extends AbstractNetworkVariant {
    /**
     * {@inheritDoc}
     */
    @Override
    public Class getActivityClass() {
        return PAGSdk.class;
    }

    @Override
    public String getSdkName() {
        return StringFog.decrypt("", "");
    }

    public PangleSdkAdapter(int i) {
        super(i);
    }
}
