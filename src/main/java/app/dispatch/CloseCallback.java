package app.dispatch;

/**
 * Stands for the close callback handed to the ad SDK's page binder; the project only passes it on.
 */
public class CloseCallback {
}
