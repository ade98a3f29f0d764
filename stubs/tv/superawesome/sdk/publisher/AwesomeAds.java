// Stand-in for tv.superawesome.sdk.publisher.AwesomeAds, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
