// Stand-in for an outside ad network's banner loader (filed under mediation by its caller): its load answers a
// task whose future has no ad.
package mediation;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;

public class BannerAdLoader {
    public Object adClient;

    public LoadResult loadAd(Object client, Object request, String format, Object size, Object listener, Bundle extras) {
        return new LoadResult();
    }

    /** The outcome of a load: the task that the ad arrives by. */
    public static class LoadResult {
        public final AdTask adTask = new AdTask();
    }

    /** A load's task: zzb gives its future. */
    public static class AdTask {
        public Object zzb() {
            return Futures.immediateFuture(null);
        }
    }
}
