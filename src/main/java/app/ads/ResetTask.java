package app.ads;

public final class ResetTask extends BaseTask {
  public final RemoteConfig owner;

  public ResetTask(RemoteConfig remoteConfig) {
    owner = remoteConfig;
  }

  @Override
  public void run() {
    RemoteConfig config = owner;
    config.pendingRequests.clear();
    config.completedRequests.clear();
    config.tracker = null;
  }
}
