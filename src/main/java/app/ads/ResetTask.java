package app.ads;

public final class ResetTask extends BaseTask {
  public final AdConfig6 owner;

  public ResetTask(AdConfig6 adConfig6) {
    owner = adConfig6;
  }

  @Override
  public void run() {
    AdConfig6 config = owner;
    config.pendingRequests.clear();
    config.completedRequests.clear();
    config.tracker = null;
  }
}
