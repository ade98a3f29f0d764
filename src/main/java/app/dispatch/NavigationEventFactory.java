package app.dispatch;

/**
 * Stands for the factory state the ad SDK's navigation computations read; the project only passes it on.
 */
public class NavigationEventFactory {
}
