package app.ads;

/**
 * An ad network's descriptor whose subclasses give its names and the class that shows the network is present under
 * other method names than the base descriptor's: each of them maps onto the base's members.
 */
public abstract class PlacementSpec extends ActivityProvider {

    public String getName() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public String getVariantName() {
        return null;
    }

    public String getClassName() {
        return null;
    }

    public String getIdentifier() {
        return null;
    }

    @Override
    public String getSdkName() {
        // The SDK name falls back from getName to getPlacementId to getVariantName, and is null
        // when all three are null.
        String name = getName();
        if (name == null) {
            name = getPlacementId();
        }
        return name != null ? name : getVariantName();
    }

    @Override
    public String getAdapterName() {
        String name = getClassName();
        // The adapter name is getClassName, else getIdentifier.
        return name != null ? name : getIdentifier();
    }

    public Class getSdkClass() throws ClassNotFoundException {
        // Unless overridden, this delegates to getAdapterClass, which gives null in this base
        // class.
        return getAdapterClass();
    }

    public Class getAdapterClass() throws ClassNotFoundException {
        return null;
    }

    @Override
    public Class getActivityClass() throws ClassNotFoundException {
        // The activity class is the SDK class, so an override of either getter reaches
        // getActivityClass.
        return getSdkClass();
    }
}
