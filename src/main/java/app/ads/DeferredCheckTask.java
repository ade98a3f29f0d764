package app.ads;

public final class DeferredCheckTask extends BaseTask {
  public final PageLoadTask outer;

  public DeferredCheckTask(PageLoadTask outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    CacheStore cache = outer.cache;
    String tag = CacheStore.TAG;
    boolean enabled;
    synchronized (cache) {
      enabled = BaseSingleton.getInstance().isEnabled();
    }
    if (enabled) {
      ThreadUtils.postToMainDelayed(new CacheFlushTask(this), BaseSingleton.getInstance().getLimit());
    }
  }
}
