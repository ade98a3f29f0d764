package ads.proxy;

import com.google.android.gms.ads.internal.client.zzbn;

/**
 * The ad loader that AdLoaderStub builds; it keeps the builder it came from.
 */
public final class ProductQueryState implements zzbn {
    /**
     * The loader holds no state of its own beyond this builder.
     */
    public final AdLoaderStub builder;

    public ProductQueryState(AdLoaderStub builder) {
        this.builder = builder;
    }
}
