package app.ads;

/**
 * A task queued for the SDK's threads that does its work in {@link #perform()}.
 */
public abstract class QueuedTask extends SdkTask {
}
