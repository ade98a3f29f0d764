package ads.proxy;

import com.google.android.gms.ads.internal.client.zzco;

/**
 * Makes one kind of ad object three ways: the adapter handed out when nothing else can make it, a
 * local build through the loader's handler, and a remote build through a zzco client.
 */
public abstract class AdCreator {
    /**
     * The adapter handed out when neither build can make the object.
     */
    public abstract Object createAdapter();

    public abstract Object loadAd();

    public abstract Object createAd(zzco client);
}
