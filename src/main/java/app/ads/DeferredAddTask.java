package app.ads;

public final class DeferredAddTask extends BaseTask {
  public final RemoteConfig host;
  public final ConfigCallback callback;

  public DeferredAddTask(RemoteConfig host, ConfigCallback callback) {
    this.host = host;
    this.callback = callback;
  }

  @Override
  public final void run() {
    RemoteConfig host = this.host;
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
