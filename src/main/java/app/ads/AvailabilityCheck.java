package app.ads;

/**
 * A probe for an ad network's module: kind 0 is the Unity Ads ad-unit activity. ModuleAvailability loads its class
 * to tell whether the network is on the class path.
 */
public final class AvailabilityCheck extends ActivityProvider {
    public static final String UNITY_AD_UNIT_ACTIVITY = "com.unity3d.services.ads.adunit.AdUnitActivity";
    /**
     * The kind is stored but never changes the class name, so every kind probes the Unity
     * activity.
     */
    public final int kind;

    public AvailabilityCheck(int kind) {
        this.kind = kind;
    }

    public final String getClassName() {
        return UNITY_AD_UNIT_ACTIVITY;
    }

    @Override
    public final String getSdkName() {
        return getClassName();
    }

    @Override
    public final String getAdapterName() {
        return getClassName();
    }

    @Override
    public final Class getActivityClass() throws ClassNotFoundException {
        return Class.forName(getClassName());
    }

    @Override
    public final NativeCallRouter createHandler() {
        return null;
    }
}
