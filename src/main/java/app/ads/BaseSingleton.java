package app.ads;

public abstract class BaseSingleton extends a4.ConfigHolder {
    public static AdConfig6 instance;

    public BaseSingleton(int i, boolean z) {
        super(i, z);
    }

    public static synchronized AdConfig6 getInstance() {
        AdConfig6 adConfig6;
        synchronized (BaseSingleton.class) {
            if (instance == null) {
                instance = new AdConfig6();
            }
            adConfig6 = instance;
        }
        return adConfig6;
    }
}
