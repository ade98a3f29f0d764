// Stand-in for the Google Mobile Ads SDK's ad view options parcel, filed under options by its caller
// (ads.proxy.AdLoaderStub, which drops it): the type only.
package options;

public final class ViewOptions {
}
