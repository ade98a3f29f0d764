package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates new Billing Threads.
 *
 * Threads come from the default thread factory and are named with an optional
 * custom prefix followed by an increasing thread number.
 */
final class BillingThreadFactory implements ThreadFactory {
  private final ThreadFactory threadFactory = Executors.defaultThreadFactory();
  private final AtomicInteger nextThreadId = new AtomicInteger(1);

  @NonNull
  private final String threadPrefix;

  /**
   * @param threadPrefix is the custom thread name prefix
   */
  public BillingThreadFactory(@NonNull String threadPrefix) {
    this.threadPrefix = threadPrefix;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    final Thread thread = threadFactory.newThread(runnable);
    // getAndIncrement is atomic, so threads created at the same time still get distinct numbers,
    // starting at 1.
    final int threadId = nextThreadId.getAndIncrement();
    // With an empty prefix the names are just numbers, such as "1", instead of "-1"; with prefix
    // "billing" the first thread is "billing-1".
    final String prefix = threadPrefix.isEmpty() ? "" : (threadPrefix + "-");
    thread.setName(prefix + threadId);
    return thread;
  }
}
