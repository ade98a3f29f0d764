package app.bridge.sdk;

/**
 * Told once the device is shaken hard enough (SensorListener, mode 1) to switch the app's
 * activation on.
 */
public interface ShakeActivationListener {
    void activateAppOnce();
}
