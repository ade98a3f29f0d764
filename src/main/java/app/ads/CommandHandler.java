package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;

public final class CommandHandler extends BaseAdSession implements u672 {
  public static final String ADD_CLASS_METHOD = StringFog.decrypt("", "");
  public static final String SET_BOOLEAN_METHOD = StringFog.decrypt("", "");
  public static final String SET_INT_METHOD = StringFog.decrypt("", "");
  public static final String SET_CLASS_METHOD = StringFog.decrypt("", "");

  public final ReflectArgs state = new ReflectArgs();

  @Override
  public final Object a(AdEventHandler adHandler, String methodName, ArrayList params, com.ironsource.ci resultContext, ScopeContext scopeContext) {
    try {
      // Hash codes of the decrypted method names; a matching hash is confirmed with equals().
      switch (methodName.hashCode()) {
        case -1347544616:
          if (methodName.equals(SET_BOOLEAN_METHOD)) {
            state.enabled = (Boolean) HexUtils.getArg(params, 0, Boolean.class);
            return this;
          }
          break;
        case -923635536:
          if (methodName.equals(SET_CLASS_METHOD)) {
            state.targetClass = (Class) HexUtils.getArg(params, 0, Class.class);
            return this;
          }
          break;
        case -216533736:
          if (methodName.equals(SET_INT_METHOD)) {
            state.count = (Integer) HexUtils.getArg(params, 0, Integer.class);
            return this;
          }
          break;
        case 94094958:
          if (methodName.equals(StringFog.decrypt("", ""))) {
            return state;
          }
          break;
        case 108404047:
          if (methodName.equals(StringFog.decrypt("", ""))) {
            state.requiredModifiers = 0;
            state.excludedModifiers = 0;
            state.deepSearch = false;
            state.searchDepth = 0;
            state.targetClass = null;
            state.count = 0;
            state.enabled = true;
            state.pendingArgs.clear();
            return this;
          }
          break;
        case 387034026:
          if (methodName.equals(StringFog.decrypt("", ""))) {
            boolean bool = (Boolean) HexUtils.getArg(params, 0, Boolean.class);
            int intVal = params.size() > 1 ? (Integer) HexUtils.getArg(params, 1, Integer.class) : -1;
            state.deepSearch = bool;
            state.searchDepth = intVal;
            return this;
          }
          break;
        case 391966482:
          if (methodName.equals(StringFog.decrypt("", ""))) {
            state.requiredModifiers |= (Integer) HexUtils.getArg(params, 0, Integer.class);
            return this;
          }
          break;
        case 1067445448:
          if (methodName.equals(ADD_CLASS_METHOD)) {
            Class classArg = (Class) HexUtils.getArg(params, 0, Class.class);
            state.pendingArgs.add(classArg);
            return this;
          }
          break;
        case 1423210564:
          if (methodName.equals(StringFog.decrypt("", ""))) {
            state.excludedModifiers |= (Integer) HexUtils.getArg(params, 0, Integer.class);
            return this;
          }
          break;
        default:
          break;
      }
      new TextRequest(adHandler, scopeContext, StringFog.decrypt("", ""), methodName, 0).report(adHandler.getActivityName());
      return null;
    } catch (Exception e) {
      String activityName = adHandler.getActivityName();
      StringBuilder message = new StringBuilder();
      HexUtils.appendDecrypted("", "", methodName,
          message);
      SdkLogger.logError(activityName, HexUtils.buildWithDecrypted(message, "", ""), e, null);
    }
    return null;
  }

  public CommandHandler() {
    super(13);
  }
}
