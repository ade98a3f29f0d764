package app.ads;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntentActionTask extends BaseTask {
  public final AdapterController owner;
  public final Intent intent;
  public final Context context;

  public IntentActionTask(AdapterController adapterController, Intent intent, Context context) {
    this.owner = adapterController;
    this.intent = intent;
    this.context = context;
  }

  @Override
  public void run() {
    Intent intent = this.intent;
    try {
      if (intent.getAction()
              .equals(StringFog.decrypt("", ""))) {
        String tag = AdapterController.logTag;
        AdQualityLogger.logDebugAlways(tag, StringFog.decrypt("", ""));
        if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
          AdQualityLogger.logDebugAlways(tag, StringFog.decrypt("", ""));
          ResetFlagTask resetFlagTask = new ResetFlagTask(this);
          ThreadUtils.runOnMain(resetFlagTask);
        } else {
          boolean shouldReset = AdapterController.shouldReset(owner, this.context);
          if (shouldReset) {
            ContextResetTask contextResetTask = new ContextResetTask(this);
            ThreadUtils.runOnMain(contextResetTask);
          } else {
            CacheResetTask cacheResetTask = new CacheResetTask(this);
            ThreadUtils.runOnMain(cacheResetTask);
          }
        }
      }
    } catch (Exception ex) {
      String errorTag = AdapterController.logTag;
      String message = StringFog.decrypt("", "");
      ArgUtils.logThrowable(errorTag, message, ex, false);
    }
  }
}
