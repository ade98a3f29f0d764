package app.ads;

public abstract class BaseSingleton extends a4.ConfigHolder {
    public static RemoteConfig instance;

    public BaseSingleton(int i, boolean z) {
        super(i, z);
    }

    public static synchronized RemoteConfig getInstance() {
        RemoteConfig remoteConfig;
        synchronized (BaseSingleton.class) {
            if (instance == null) {
                instance = new RemoteConfig();
            }
            remoteConfig = instance;
        }
        return remoteConfig;
    }
}
