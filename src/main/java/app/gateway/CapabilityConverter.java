package app.gateway;

import com.google.protobuf.Internal;

/** Reads the capability numbers of QuickCapabilities.Android back as Capability values. */
public final class CapabilityConverter implements Internal.ListAdapter.Converter<Integer, Capability> {
    @Override
    public Capability convert(Integer number) {
        // Unknown numbers come back as UNRECOGNIZED instead of null, so 99 reads as UNRECOGNIZED.
        Capability capability = Capability.forNumber(number);
        return capability == null ? Capability.UNRECOGNIZED : capability;
    }
}
