package app.ads;

public final class RunnableTask extends SdkTask {
   public final ReportRunnable runnable;

   public RunnableTask(ReportRunnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }
}
