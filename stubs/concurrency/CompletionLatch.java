// Stand-in for a renamed completion holder of an outside library (filed under concurrency by its callers): the latch
// that its work counts down once when it completes.
package concurrency;

import java.util.concurrent.CountDownLatch;

public class CompletionLatch {
    public final CountDownLatch latch = new CountDownLatch(1);
}
