package app.ads;

import java.util.List;

import messages.MessageCatalog;

public final class LogPostTask extends BaseTask {
   public final ActivityLifecycleReporter holder;
   public final String name;
   public final List args;

   public LogPostTask(ActivityLifecycleReporter holder, String name, List args) {
      this.holder = holder;
      this.name = name;
      this.args = args;
   }

   public final void execute() {
      AdEventHandler handler = this.holder.owner;
      String message = MessageCatalog.compose("", "", this.name);
      List args = this.args;
      AdEventHandler.dispatchAd(handler, message, false, false, args);
   }
}
