package app.ads;

import ads.model.MultiPurposeHolder;

public final class ManagerResetTask extends SdkTask {
   public final com.ironsource.y0_2 owner;

   public ManagerResetTask(com.ironsource.y0_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      EventTracker tracker = (EventTracker)((MultiPurposeHolder)((com.ironsource.wa_2)((com.ironsource.kg)this.owner.d).e).d).payload;
      synchronized (tracker) {
         tracker.startupReported = false;
      }
   }
}
