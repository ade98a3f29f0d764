package ads.recovery;

import gateway.BuilderPropertyAccessor;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * A bound reference to a mutable property, as Kotlin makes one for receiver::property; kind picks the property.
 * Kind 0: BuilderPropertyAccessor's mediationAdUnitId (MediationRequestBuilder).
 */
public final class PropertySetterReference extends MutablePropertyReference0Impl {
    public final int kind;

    public PropertySetterReference(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        // The superclass takes receiver, owner, name, signature and flags, in that order.
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Every reference reads and writes the receiver's mediationAdUnitId.
        return ((BuilderPropertyAccessor) this.receiver).getMediationAdUnitId();
    }

    /**
     * The value must be a String or null; anything else throws ClassCastException.
     */
    @Override
    public final void set(Object value) {
        ((BuilderPropertyAccessor) this.receiver).setMediationAdUnitId((String) value);
    }
}
