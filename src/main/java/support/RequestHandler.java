package support;

/**
 * Handles the requests that a custom trusted web activity receives (its only user,
 * MultiTargetConsumer, hands one to CustomTrustedWebActivity.handleRequest).
 */
public interface RequestHandler {
}
