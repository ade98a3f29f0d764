package appcontext;

/**
 * Gives the ads SDK's services the application context; the context itself is held by
 * {@link AdFormatHelper}.
 */
public final class AdLoadHandler {
}
