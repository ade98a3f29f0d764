package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTypeExtractor implements u3ef {
    @Override
    public final Object a(ArrayList reflectList, com.ironsource.ci context) {
        return ((StaticResource) reflectList.get(0)).getCreativeType();
    }
}
