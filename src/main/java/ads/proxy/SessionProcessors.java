package ads.proxy;

/**
 * Options that an ad loader builder takes (AuthenticationTokenTask.l0); the loader here keeps none.
 */
public final class SessionProcessors {
}
