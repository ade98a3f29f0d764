package app.device;

/**
 * The app stores whose presence on the device is reported, by package name.
 */
public enum ResultMapper2 {
    /**
     * The key is the package name looked for on the device.
     */
    GOOGLE_PLAY("com.android.vending");

    public final String key;

    ResultMapper2(String key) {
        this.key = key;
    }
}
