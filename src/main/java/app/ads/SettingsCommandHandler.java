package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;
import java.util.List;

public final class SettingsCommandHandler extends BaseAdSession implements u672 {
    public static final String KEY_ADD_CLASS = StringFog.decrypt("", "");
    public static final String KEY_SET_ENABLED = StringFog.decrypt("", "");
    public static final String KEY_SET_RETRY_COUNT = StringFog.decrypt("", "");
    public static final String KEY_SET_TARGET_CLASS = StringFog.decrypt("", "");
    public static final String KEY_SET_ITEM_LIST = StringFog.decrypt("", "");
    public static final String KEY_SET_SELECTED_INDEX = StringFog.decrypt("", "");
    public final WebViewTracker webViewTracker = new WebViewTracker();

    public SettingsCommandHandler() {
        super(13);
    }

    @Override
    public final Object a(AdEventHandler adEventHandler, String str, ArrayList arrayList, com.ironsource.ci mapResultContext, ScopeContext coroutineScopeContext) {
        Exception e;
        failed: {
            int hashCode;
            try {
                hashCode = str.hashCode();
            } catch (Exception e1) {
                e = e1;
                break failed;
            }
            WebViewTracker webViewTracker = this.webViewTracker;
            switch (hashCode) {
                case -2020212392:
                    try {
                        if (str.equals(KEY_ADD_CLASS)) {
                            Class cls = (Class) HexUtils.getArgument(arrayList, 0, Class.class);
                            webViewTracker.pendingItems.add(cls);
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case -600792781:
                    try {
                        if (str.equals(KEY_SET_RETRY_COUNT)) {
                            Integer num = (Integer) HexUtils.getArgument(arrayList, 0, Integer.class);
                            webViewTracker.retryCount = num.intValue();
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 94094958:
                    try {
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return webViewTracker;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 108404047:
                    try {
                        if (str.equals(StringFog.decrypt("", ""))) {
                            webViewTracker.requiredModifiers = 0;
                            webViewTracker.excludedModifiers = 0;
                            webViewTracker.deepSearch = false;
                            webViewTracker.searchDepth = 0;
                            webViewTracker.targetClass = null;
                            webViewTracker.retryCount = 0;
                            webViewTracker.enabled = true;
                            webViewTracker.pendingItems.clear();
                            webViewTracker.itemList = null;
                            webViewTracker.selectedIndex = -1;
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 132643084:
                    try {
                        if (str.equals(KEY_SET_SELECTED_INDEX)) {
                            Integer num2 = (Integer) HexUtils.getArgument(arrayList, 0, Integer.class);
                            webViewTracker.selectedIndex = num2.intValue();
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 200590504:
                    try {
                        if (str.equals(KEY_SET_ENABLED)) {
                            Boolean bool = (Boolean) HexUtils.getArgument(arrayList, 0, Boolean.class);
                            webViewTracker.enabled = bool.booleanValue();
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 387034026:
                    try {
                        if (str.equals(StringFog.decrypt("", ""))) {
                            Boolean bool2 = (Boolean) HexUtils.getArgument(arrayList, 0, Boolean.class);
                            boolean booleanValue = bool2.booleanValue();
                            int intValue = arrayList.size() > 1 ? ((Integer) HexUtils.getArgument(arrayList, 1, Integer.class)).intValue() : -1;
                            webViewTracker.deepSearch = booleanValue;
                            webViewTracker.searchDepth = intValue;
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 391966482:
                    try {
                        if (str.equals(StringFog.decrypt("", ""))) {
                            Integer num3 = (Integer) HexUtils.getArgument(arrayList, 0, Integer.class);
                            webViewTracker.requiredModifiers = num3.intValue() | webViewTracker.requiredModifiers;
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 393987200:
                    try {
                        if (str.equals(KEY_SET_TARGET_CLASS)) {
                            Class cls2 = (Class) HexUtils.getArgument(arrayList, 0, Class.class);
                            webViewTracker.targetClass = cls2;
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 1423210564:
                    try {
                        if (str.equals(StringFog.decrypt("", ""))) {
                            Integer num4 = (Integer) HexUtils.getArgument(arrayList, 0, Integer.class);
                            webViewTracker.excludedModifiers = num4.intValue() | webViewTracker.excludedModifiers;
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                case 1773646829:
                    try {
                        if (str.equals(KEY_SET_ITEM_LIST)) {
                            List list = (List) HexUtils.getArgument(arrayList, 0, List.class);
                            webViewTracker.itemList = list;
                            return this;
                        }
                        break;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                default:
                    break;
            }
            // no command matched
            try {
                TextRequest textRequest = new TextRequest(adEventHandler, coroutineScopeContext, StringFog.decrypt("", ""), str, 0);
                textRequest.report(adEventHandler.getActivityName());
                return null;
            } catch (Exception e1) {
                e = e1;
            }
        }
        String activityName = adEventHandler.getActivityName();
        StringBuilder sb = new StringBuilder();
        HexUtils.appendWithDecrypted("", "", str, sb);
        SdkLogger.logError(activityName, HexUtils.finishWithDecrypted(sb, "", ""), e, null);
        return null;
    }
}
