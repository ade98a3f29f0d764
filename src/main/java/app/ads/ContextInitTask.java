package app.ads;

import android.app.Activity;
import android.content.Context;

public final class ContextInitTask extends BaseTask {
  public final Activity activity;

  public ContextInitTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Context context = activity;
    String tag = DeviceInfo.logTag;
    synchronized (DeviceInfo.class) {
      if (context != null) {
        DeviceInfo.updateDisplaySize(context.getApplicationContext());
      }
    }
  }
}
