package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkBootstrap {

    public static final SdkBootstrap INSTANCE = new SdkBootstrap();

    public final Object lock = new Object();
    public volatile EncryptionProvider sdk;

    public static final String configKey = StringFog.decrypt("",
            "");

    public final void start(Context context, String identifier) {
        synchronized (lock) {
            if (sdk != null) {
                return;
            }

            String segment = HexUtils.normalize(identifier);
            SdkContext ctx = new SdkContext(com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getSDKVersion(), segment);
            EncryptionProvider built = new EncryptionProvider(ctx);
            PublicKeyPoint point = PublicKeyPoint.fromHex(configKey);
            ((ConcurrentHashMap) built.keyRegistry.value).put(1, point);
            built.init(context);
            sdk = built;
        }
    }

    public final void reset() {
        synchronized (lock) {
            sdk = null;
            ProviderSingleton singleton = ProviderSingleton.INSTANCE;
            synchronized (singleton) {
                singleton.provider = null;
                singleton.initialized = false;
            }
        }
    }
}
