package app.ads;

import android.view.View;

public final class ViewActionTask extends BaseTask {
   public final MainThreadListener listener;
   public final View view;
   public final ClickListenerWrapper wrapper;

   public ViewActionTask(MainThreadListener listener, ClickListenerWrapper wrapper, View view) {
      this.listener = listener;
      this.wrapper = wrapper;
      this.view = view;
   }

   public final void execute() {
      this.listener.delegate.a(this.wrapper, this.view);
   }
}
