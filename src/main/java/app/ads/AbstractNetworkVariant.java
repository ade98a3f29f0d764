package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractNetworkVariant extends PlacementSpec {
    public final int variant;

    public AbstractNetworkVariant(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final String getName() {
        return variant != 0
                ? StringFog.decrypt("", "")
                : StringFog.decrypt("", "");
    }

    @Override
    public NetworkCallRouter createHandler() {
        String c = StringFog.decrypt("", "");
        return new VariantNetworkAdapter(c);
    }
}
