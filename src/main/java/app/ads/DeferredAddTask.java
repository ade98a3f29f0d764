package app.ads;

public final class DeferredAddTask extends BaseTask {
  public final AdConfig6 host;
  public final ActionTask2 callback;

  public DeferredAddTask(AdConfig6 host, ActionTask2 callback) {
    this.host = host;
    this.callback = callback;
  }

  @Override
  public final void run() {
    AdConfig6 host = this.host;
    boolean loading;
    synchronized (host) {
      loading = host.loading;
    }
    if (loading == true) {
      callback.k();
      return;
    }
    this.host.pendingRequests.add(callback);
  }
}
