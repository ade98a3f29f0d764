/*
 * Describes one ad network to the ActivityProvider base: the class that identifies it is
 * DTBAdRequest, and the network supplies an AmazonAdapter as its NativeCallRouter together with
 * fixed adapter and SDK name strings.
 */
package app.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AmazonDtbNetwork extends ActivityProvider {
    @Override
    public final Class getActivityClass() {
        return DTBAdRequest.class;
    }

    @Override
    public final NativeCallRouter createHandler() {
        // Each call builds a new AmazonAdapter instead of reusing one.
        return new AmazonAdapter(StringFog.decrypt("", ""));
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }
}
