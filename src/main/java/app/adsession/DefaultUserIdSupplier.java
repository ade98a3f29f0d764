package app.adsession;

/**
 * The value that BridgeHandler.create pairs with an ad session's creative type (kind 23); its one caller keeps it and
 * reads no member of it.
 */
public final class DefaultUserIdSupplier {
}
