package app.gateway;

/** The volume fetcher that the ad bridge's volume observer is created with; it holds no state. */
public final class VolumeSource {
}
