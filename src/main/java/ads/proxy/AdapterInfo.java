package ads.proxy;

/**
 * The adapter an AdCreator hands out once the context has been checked against its ad format.
 */
public final class AdapterInfo {
}
