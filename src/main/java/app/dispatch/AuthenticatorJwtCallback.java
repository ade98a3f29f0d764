package app.dispatch;

/**
 * Stands for the authenticator handed to the ad SDK's JWT check; the project only passes it on.
 */
public class AuthenticatorJwtCallback {
}
