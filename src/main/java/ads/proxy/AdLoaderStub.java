/*
 * Binder-side loader object whose only kept state is the listener passed to W3. Every other setter
 * accepts its argument and drops it, and zze hands out a new ProductQueryState built around this
 * instance.
 */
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

public final class AdLoaderStub extends AuthenticationTokenTask {

    /**
     * Null until W3 is called, and a later W3 call replaces the earlier listener. The field is
     * public, so any class can read or overwrite it directly.
     */
    public zzbh adListener;
    @Override
    public final zzbn zze() {
        // Each call builds a distinct ProductQueryState, so objects returned by separate calls
        // share only this loader, not each other.
        return new ProductQueryState(this);
    }
    @Override
    public final void W3(zzbh listener) {
        this.adListener = listener;
    }
    @Override
    public final void I0(ViewOptions options) {
    }
    @Override
    public final void H0(LoaderOptions options) {
    }
    @Override
    public final void c4(vn options) {
    }
    @Override
    public final void l0(SessionProcessors sessionProcessors) {
    }
    @Override
    public final void v1(zzboo listener, AdFormatParcel adFormatParcel) {
    }
    @Override
    public final void u1(zzboe listener) {
    }
    @Override
    public final void V3(sl options) {
    }
    @Override
    public final void Q0(zzbor listener) {
    }
    @Override
    public final void V2(zzbob listener) {
    }
    @Override
    public final void d1(String id, zzbok firstListener, zzboh secondListener) {
    }
    @Override
    public final void c1(zzbto listener) {
    }
}
