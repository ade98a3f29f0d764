package com.unity3d.ads;

import java.util.Objects;

/**
 * The mediation network that loads through the SDK: its name, its version and the version of its
 * adapter.
 */
public final class MediationInfo {
    private final String name;
    private final String version;
    private final String adapterVersion;

    public MediationInfo(String name, String version, String adapterVersion) {
        this.name = name;
        this.version = version;
        this.adapterVersion = adapterVersion;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null; the class is final, so no subclass can be equal.
        if (!(other instanceof MediationInfo)) {
            return false;
        }
        MediationInfo that = (MediationInfo) other;
        // Null fields compare equal only to null.
        return Objects.equals(name, that.name) && Objects.equals(version, that.version)
                && Objects.equals(adapterVersion, that.adapterVersion);
    }

    /**
     * Hashes the same three fields as equals, so equal objects share a hash and work as map keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, version, adapterVersion);
    }
}
