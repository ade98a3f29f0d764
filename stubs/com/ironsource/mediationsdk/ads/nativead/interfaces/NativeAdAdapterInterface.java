// Stand-in for an interface of the ironSource mediation SDK (outside code): the type only.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdAdapterInterface {
}
