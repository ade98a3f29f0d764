/*
 * Runs as a Callable that removes this key's entry from the shared AdOverlayInfoParcel.B map, and
 * reports an exception if an entry was still stored under that key.
 */
package app.overlay;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

import services.AdServices;

public final class OverlayCleanupTask implements Callable {
  public final long key;

  public OverlayCleanupTask(long key) {
    this.key = key;
  }

  @Override
  public final Object call() {
    if (AdOverlayInfoParcel.B.remove(Long.valueOf(this.key)) != null) {
      AdServices.instance.environment.reportException("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
    }
    return null;
  }
}
