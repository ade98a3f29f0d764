package app.ads;

public final class RunnableTask extends Task2 {
   public final ReportRunnable runnable;

   public RunnableTask(ReportRunnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }
}
