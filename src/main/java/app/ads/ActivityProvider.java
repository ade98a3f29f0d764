package app.ads;

public abstract class ActivityProvider {
    public abstract String getSdkName();
    public String getDisplayName() {
        return this.getSdkName();
    }

    public abstract String getAdapterName();

    public abstract Class getActivityClass() throws ClassNotFoundException;

    public abstract NativeCallRouter createHandler();

    /** The class name that ModuleAvailability loads to tell whether the network's module is present. */
    public String getClassName() {
        try {
            Class type = getActivityClass();
            return type == null ? null : type.getName();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
