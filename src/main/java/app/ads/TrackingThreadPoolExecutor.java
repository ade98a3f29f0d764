package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingThreadPoolExecutor
        extends ThreadPoolExecutor
        implements u698, AutoCloseable {
  public final AmazonAdapter listener;
  public final ci logger;

  public TrackingThreadPoolExecutor(
          AmazonAdapter listener, ThreadPoolExecutor base, ci logger) {
    super(
            base.getCorePoolSize(),
            base.getMaximumPoolSize(),
            base.getKeepAliveTime(TimeUnit.MILLISECONDS),
            TimeUnit.MILLISECONDS,
            base.getQueue()
    );
    this.listener = listener;
    this.logger = logger;
  }

  @Override
  public void close() {
    ExecutorService self = this;
    if (self != ForkJoinPool.commonPool()) {
      boolean terminated = isTerminated();
      if (!terminated) {
        shutdown();
        boolean interrupted = false;
        while (!terminated) {
          try {
            terminated = awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException ex) {
            if (!interrupted) {
              shutdownNow();
              interrupted = true;
            }
          }
        }
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public void execute(Runnable runnable) {
    String label = StringFog.decrypt("", "");
    Object[] args = new Object[]{runnable};
    listener.dispatchToBridge(this, logger, label, args);
    super.execute(runnable);
  }

  /** {@inheritDoc} */
  @Override
  public Object k() {
    return this;
  }
}
