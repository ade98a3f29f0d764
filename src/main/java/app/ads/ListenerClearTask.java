package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerClearTask extends BaseTask {
  public final RemoteConfig owner;

  public ListenerClearTask(RemoteConfig remoteConfig) {
    owner = remoteConfig;
  }

  @Override
  public void run() {
    RemoteConfig config = owner;
    synchronized (config) {
      config.loading = true;
    }
    FlagUpdateTask tracker = owner.tracker;
    if (tracker != null) {
      tracker.k();
    }
    ArrayList pending = new ArrayList(owner.pendingRequests);
    Iterator<Disposable> pendingIterator = pending.iterator();
    while (pendingIterator.hasNext()) {
      Disposable pendingRequest = pendingIterator.next();
      pendingRequest.dispose();
    }
    owner.pendingRequests.clear();
    ArrayList completed = new ArrayList(owner.completedRequests);
    Iterator<Disposable> completedIterator = completed.iterator();
    while (completedIterator.hasNext()) {
      Disposable completedRequest = completedIterator.next();
      completedRequest.dispose();
    }
  }
}
