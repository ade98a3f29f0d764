package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ProviderSingleton {
    public static final String TAG = StringFog.decrypt("", "");

    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    public volatile androidx.core.provider.j_2 provider;
    public volatile boolean initialized;

}
