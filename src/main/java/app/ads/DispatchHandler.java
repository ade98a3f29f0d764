package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHandler extends ArgUtils implements u672 {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String METHOD_GET_REQUEST_ID = StringFog.decrypt("", "");
    public static final String METHOD_SET_REQUEST_ID = StringFog.decrypt("", "");
    public static final String METHOD_GET_STATE = StringFog.decrypt("", "");
    public static final String METHOD_SET_STATE = StringFog.decrypt("", "");
    public static final String METHOD_GET_PLACEMENT = StringFog.decrypt("", "");
    public static final String METHOD_SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String METHOD_GET_SESSION_ID = StringFog.decrypt("", "");
    public static final String METHOD_SET_SESSION_ID = StringFog.decrypt("", "");
    public static final String METHOD_GET_TAGS = StringFog.decrypt("", "");
    public static final String METHOD_ADD_TAG = StringFog.decrypt("", "");
    public static final String METHOD_ADD_TAGS = StringFog.decrypt("", "");
    public static final String METHOD_GET_EXTRA_REQUEST_ID = StringFog.decrypt("", "");
    public static final String METHOD_PUT_EXTRA_REQUEST_ID = StringFog.decrypt("", "");
    public static final String METHOD_GET_EXTRA_PLACEMENT = StringFog.decrypt("", "");
    public static final String METHOD_PUT_EXTRA_PLACEMENT = StringFog.decrypt("", "");
    public static final String METHOD_GET_EXTRA_SESSION_ID = StringFog.decrypt("", "");
    public static final String METHOD_PUT_EXTRA_SESSION_ID = StringFog.decrypt("", "");
    public static final String METHOD_GET_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String METHOD_PUT_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String METHOD_GET_EXTRAS = StringFog.decrypt("", "");
    public static final String METHOD_HAS_DATA = StringFog.decrypt("", "");
    public static final String METHOD_BUILD_PAYLOAD = StringFog.decrypt("", "");

    public String requestId;
    public final JSONObject extras = new JSONObject();
    public PlayerState state;
    public String placement;
    public String sessionId;
    public final ArrayList tags = new ArrayList();

    public DispatchHandler() {
        super(13);
    }

    @Override
    public final Object a(AdEventHandler handler, String method, ArrayList parameters, com.ironsource.ci context, ScopeContext scope) {
        try {
            // Resolves the method name to a case index; unknown names map to -1.
            int i;
            switch (method.hashCode()) {
                case -2118395364:
                    i = method.equals(METHOD_GET_REQUEST_ID) ? 0 : -1;
                    break;
                case -1836320845:
                    i = method.equals(METHOD_ADD_TAG) ? 9 : -1;
                    break;
                case -1700761801:
                    i = method.equals(METHOD_GET_PLACEMENT) ? 4 : -1;
                    break;
                case -1409157227:
                    i = method.equals(METHOD_GET_TAGS) ? 8 : -1;
                    break;
                case -1296571754:
                    i = method.equals(METHOD_PUT_EXTRA_SESSION_ID) ? 16 : -1;
                    break;
                case -1247838300:
                    i = method.equals(METHOD_GET_EXTRAS) ? 19 : -1;
                    break;
                case -1207642840:
                    i = method.equals(METHOD_SET_REQUEST_ID) ? 1 : -1;
                    break;
                case -1091371232:
                    i = method.equals(METHOD_ADD_TAGS) ? 10 : -1;
                    break;
                case -869156349:
                    i = method.equals(METHOD_BUILD_PAYLOAD) ? 21 : -1;
                    break;
                case -772930430:
                    i = method.equals(METHOD_SET_STATE) ? 3 : -1;
                    break;
                case -407028174:
                    i = method.equals(METHOD_GET_EXTRA_PLACEMENT) ? 13 : -1;
                    break;
                case -356418934:
                    i = method.equals(METHOD_GET_EXTRA_SESSION_ID) ? 15 : -1;
                    break;
                case -140869031:
                    i = method.equals(METHOD_GET_EXTRA_TAGS) ? 17 : -1;
                    break;
                case 205499235:
                    i = method.equals(METHOD_PUT_EXTRA_REQUEST_ID) ? 12 : -1;
                    break;
                case 236043435:
                    i = method.equals(METHOD_SET_PLACEMENT) ? 5 : -1;
                    break;
                case 770797430:
                    i = method.equals(METHOD_GET_STATE) ? 2 : -1;
                    break;
                case 779164621:
                    i = method.equals(METHOD_PUT_EXTRA_TAGS) ? 18 : -1;
                    break;
                case 1308044955:
                    i = method.equals(METHOD_SET_SESSION_ID) ? 7 : -1;
                    break;
                case 1396624783:
                    i = method.equals(METHOD_GET_SESSION_ID) ? 6 : -1;
                    break;
                case 1924460979:
                    i = method.equals(METHOD_HAS_DATA) ? 20 : -1;
                    break;
                case 1964255575:
                    i = method.equals(METHOD_GET_EXTRA_REQUEST_ID) ? 11 : -1;
                    break;
                case 2056496294:
                    i = method.equals(METHOD_PUT_EXTRA_PLACEMENT) ? 14 : -1;
                    break;
                default:
                    i = -1;
                    break;
            }

            ArrayList tags = this.tags;
            JSONObject jData = this.extras;
            switch (i) {
                case 0: {
                    return this.requestId;
                }
                case 1: {
                    this.requestId = (String) getArg(parameters, 0, String.class);
                    return null;
                }
                case 2: {
                    PlayerState current = this.state;
                    if (current != null) {
                        return current.value;
                    }
                    return null;
                }
                case 3: {
                    PlayerState newState;
                    switch ((Integer) getArg(parameters, 0, Integer.class)) {
                        case -1: {
                            newState = PlayerState.CODE_MINUS_ONE;
                            break;
                        }
                        case 0: {
                            newState = PlayerState.CODE_ZERO;
                            break;
                        }
                        case 1: {
                            newState = PlayerState.CODE_ONE;
                            break;
                        }
                        case 2: {
                            newState = PlayerState.CODE_TWO;
                            break;
                        }
                        case 3: {
                            newState = PlayerState.CODE_THREE;
                            break;
                        }
                        case 4: {
                            newState = PlayerState.CODE_FOUR;
                            break;
                        }
                        case 5: {
                            newState = PlayerState.CODE_FIVE;
                            break;
                        }
                        case 6: {
                            newState = PlayerState.CODE_SIX;
                            break;
                        }
                        case 7: {
                            newState = PlayerState.CODE_SEVEN;
                            break;
                        }
                        case 8: {
                            newState = PlayerState.CODE_EIGHT;
                            break;
                        }
                        default: {
                            newState = null;
                        }
                    }

                    this.state = newState;
                    return null;
                }
                case 4: {
                    return this.placement;
                }
                case 5: {
                    this.placement = (String) getArg(parameters, 0, String.class);
                    return null;
                }
                case 6: {
                    return this.sessionId;
                }
                case 7: {
                    this.sessionId = (String) getArg(parameters, 0, String.class);
                    return null;
                }
                case 8: {
                    return tags;
                }
                case 9: {
                    String tag = (String) getArg(parameters, 0, String.class);
                    if (!TextUtils.isEmpty(((CharSequence) tag)) && !tags.contains(tag)) {
                        tags.add(tag);
                    }

                    return null;
                }
                case 10: {
                    for (Object item : ((List) getArg(parameters, 0, List.class))) {
                        String tag = (String) item;
                        if (!TextUtils.isEmpty(((CharSequence) tag)) && !tags.contains(tag)) {
                            tags.add(tag);
                        }
                    }

                    return null;
                }
                case 11: {
                    return jData.optString(ExcludedField.KEY_REQUEST_ID);
                }
                case 12: {
                    String value = (String) getArg(parameters, 0, String.class);
                    try {
                        jData.put(ExcludedField.KEY_REQUEST_ID, value);
                    }
                    catch (JSONException ignored) {
                    }

                    return null;
                }
                case 13: {
                    return jData.optString(ExcludedField.KEY_PLACEMENT);
                }
                case 14: {
                    String value = (String) getArg(parameters, 0, String.class);
                    try {
                        jData.put(ExcludedField.KEY_PLACEMENT, value);
                    }
                    catch (JSONException ignored) {
                    }

                    return null;
                }
                case 15: {
                    return jData.optString(ExcludedField.KEY_SESSION_ID);
                }
                case 16: {
                    String value = (String) getArg(parameters, 0, String.class);
                    try {
                        jData.put(ExcludedField.KEY_SESSION_ID, value);
                    }
                    catch (JSONException ignored) {
                    }

                    return null;
                }
                case 17: {
                    return jData.optString(ExcludedField.KEY_TAGS);
                }
                case 18: {
                    String value = (String) getArg(parameters, 0, String.class);
                    try {
                        jData.put(ExcludedField.KEY_TAGS, value);
                    }
                    catch (JSONException ignored) {
                    }

                    return null;
                }
                case 19: {
                    return jData;
                }
                case 20: {
                    boolean hasData = !TextUtils.isEmpty(this.requestId);
                    hasData = TextUtils.isEmpty(this.placement) ? hasData : true;
                    hasData = TextUtils.isEmpty(this.sessionId) ? hasData : true;
                    if (tags.size() > 0) {
                        hasData = true;
                    }

                    return Boolean.valueOf(hasData);
                }
                case 21: {
                    return this.buildPayload();
                }
                default: {
                    new TextRequest(handler, scope, DispatchHandler.TAG, method, 0).report(handler.getActivityName());
                    return null;
                }
            }
        }
        catch (Exception exception) {
            String activityName = handler.getActivityName();
            StringBuilder builder = new StringBuilder();
            ArgUtils.appendDecrypted("", "", method, builder);
            SdkLogger.logError(activityName, ArgUtils.appendDecryptedAndBuild(builder, "", ""), ((Throwable) exception), null);
        }

        return null;
    }

    public final JSONObject buildPayload() {
        JSONObject extras = this.extras;
        ArrayList tags = this.tags;
        JSONObject payload = new JSONObject();
        JSONArray tagArray;
        try {
            if (this.requestId != null && this.state != null) {
                payload.putOpt(ExcludedField.KEY_REQUEST_ID, this.requestId);
                payload.putOpt(ExcludedField.KEY_STATE, this.state.value);
            }

            payload.putOpt(ExcludedField.KEY_PLACEMENT, this.placement);
            payload.putOpt(ExcludedField.KEY_SESSION_ID, this.sessionId);
            if (tags.size() > 0) {
                tagArray = new JSONArray(tags);
                payload.putOpt(ExcludedField.KEY_TAGS, tagArray);
            }

            if (extras.length() > 0) {
                payload.putOpt(ExcludedField.KEY_EXTRAS, extras.toString());
            }

            return payload;
        }
        catch (JSONException ignore) {
            return payload;
        }
    }
}
