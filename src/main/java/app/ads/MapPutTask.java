package app.ads;

public final class MapPutTask extends BaseTask {
   public final ActivityConfigManager manager;
   public final String key;
   public final ActivityState state;

   public MapPutTask(ActivityConfigManager manager, String key, ActivityState state) {
      this.manager = manager;
      this.key = key;
      this.state = state;
   }

   public final void execute() {
      synchronized(this.manager) {
         this.manager.activityMap.put(this.key, this.state);
      }

   }
}
