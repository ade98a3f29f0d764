package app.ads;

/** A task that the ad-quality SDK runs off the main thread (the module probes of the init chain). */
public abstract class BackgroundTask extends SdkTask {
}
