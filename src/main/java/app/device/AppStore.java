package app.device;

/**
 * The app stores whose presence on the device is reported, by package name.
 */
public enum AppStore {
    GOOGLE_PLAY("com.android.vending");

    public final String key;

    AppStore(String key) {
        this.key = key;
    }
}
