package ads.proxy;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzbn;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzboe;
import com.google.android.gms.internal.ads.zzboh;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzboo;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbto;

import options.LoaderOptions;
import options.ViewOptions;

/**
 * Builder of an ad loader: takes the listener, the options and the per-format listeners, then
 * builds the loader (zze).
 */
public abstract class AuthenticationTokenTask {
    /**
     * This is the only method with a result; the others take a listener or options and return
     * nothing.
     */
    public abstract zzbn zze();

    public abstract void W3(zzbh listener);

    public abstract void I0(ViewOptions options);

    public abstract void H0(LoaderOptions options);

    public abstract void c4(vn options);

    public abstract void l0(SessionProcessors sessionProcessors);

    /**
     * This is the only setter that pairs a listener with an AdFormatParcel; the others take a
     * listener or options alone.
     */
    public abstract void v1(zzboo listener, AdFormatParcel adFormatParcel);

    public abstract void u1(zzboe listener);

    public abstract void V3(sl options);

    public abstract void Q0(zzbor listener);

    public abstract void V2(zzbob listener);

    /**
     * This is the only setter keyed by a string id, and it takes two listeners for that id.
     */
    public abstract void d1(String id, zzbok firstListener, zzboh secondListener);

    public abstract void c1(zzbto listener);
}
