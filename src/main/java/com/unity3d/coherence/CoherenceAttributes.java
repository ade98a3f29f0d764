/*
 * Fetches common attribute bytes from the native bridge for the owner's handle, passing the value
 * 1 and validation's d field.
 */
package com.unity3d.coherence;

import com.google.android.gms.internal.ads.r8_2;

/** Supplies common attributes from the native bridge. */
public final class CoherenceAttributes implements CoherenceProvider, AttributesProvider {
    public final DefaultUserIdSupplier owner;

    public CoherenceAttributes(DefaultUserIdSupplier owner) {
        this.owner = owner;
    }

    public byte[] getAttributes(r8_2 validation) {
        return CoherenceBridge.getCommonAttributes(owner.nativeHandle, 1, validation.d);
    }
}
