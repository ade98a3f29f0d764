package app.ads;

public abstract class ActivityProvider {
    public abstract String getSdkName();
    public String getDisplayName() {
        return this.getSdkName();
    }

    public abstract String getAdapterName();

    public abstract Class getActivityClass() throws ClassNotFoundException;

    public abstract NativeCallRouter createHandler();
}
