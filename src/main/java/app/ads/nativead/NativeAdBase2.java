/*
 * Abstract type joining the ironSource native ad, native ad data and internal native ad listener
 * interfaces, leaving every method to subclasses.
 */
package app.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInterface;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;

public abstract class NativeAdBase2 implements NativeAdInterface, NativeAdDataInterface, InternalNativeAdListener {
}
