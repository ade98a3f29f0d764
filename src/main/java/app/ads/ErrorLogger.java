package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorLogger extends ArgUtils {

  static {
    StringFog.decrypt("", "");
  }

  /** Logs an exception. */
  public static void logException(AdEventHandler handler, ArrayList arrayList) {
    String str = (String) ArgUtils.getArg(arrayList, 0, String.class);
    StringBuilder sb = new StringBuilder();
    sb.append(handler.getActivityName());
    sb.append(StringFog.decrypt("", ""));
    sb.append(Integer.toHexString(str.hashCode()));
    String errorId = sb.toString();
    Throwable throwable = (Throwable) ArgUtils.getArg(arrayList, 1, Throwable.class);
    JSONObject jSONObject = null;
    boolean flag = false;
    if (arrayList.size() > 2) {
      if (ArgUtils.hasArg(arrayList, 2, JSONObject.class)) {
        jSONObject = (JSONObject) ArgUtils.getArg(arrayList, 2, JSONObject.class);
        if (arrayList.size() > 3 && ArgUtils.hasArg(arrayList, 3, Boolean.class)) {
          flag = ((Boolean) ArgUtils.getArg(arrayList, 3, Boolean.class)).booleanValue();
        }
      } else {
        if (ArgUtils.hasArg(arrayList, 2, Boolean.class)) {
          flag = ((Boolean) ArgUtils.getArg(arrayList, 2, Boolean.class)).booleanValue();
        }
        jSONObject = null;
      }
      String activityName = handler.getActivityName();
      try {
        ArgUtils.logWithContext(activityName, str, errorId, throwable, null, jSONObject, true, false, flag);
      } catch (Throwable ignored) {
        // Failures while reporting are ignored
      }
    } else {
      String activityName = handler.getActivityName();
      try {
        ArgUtils.logWithContext(activityName, str, errorId, throwable, null, null, true, false, false);
      } catch (Throwable ignored) {
        // Failures while reporting are ignored
      }
    }
  }

  public ErrorLogger(int i) {
    super(i);
  }
}
