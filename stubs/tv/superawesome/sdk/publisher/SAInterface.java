package tv.superawesome.sdk.publisher;

/** Stand-in for the ad network SDK type tv.superawesome.sdk.publisher.SAInterface (outside code): only the members that the project calls. */
public class SAInterface {
}
