package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityBridge extends ArgUtils implements u672 {
    public static final String CLASS_NAME = StringFog.decrypt("", "");
    public static final String SET_AD_UNIT_ID = StringFog.decrypt("", "");
    public static final String GET_AD_UNIT_ID = StringFog.decrypt("", "");
    public static final String SET_TEXT = StringFog.decrypt("", "");
    public static final String GET_TEXT = StringFog.decrypt("", "");
    public static final String SET_RATIO = StringFog.decrypt("", "");
    public static final String GET_RATIO = StringFog.decrypt("", "");
    public static final String SET_FLAGGED = StringFog.decrypt("", "");
    public static final String GET_FLAGGED = StringFog.decrypt("", "");
    public static final String SET_AD_FORMAT = StringFog.decrypt("", "");
    public static final String GET_AD_FORMAT = StringFog.decrypt("", "");
    public static final String SET_SEND_FLAG = StringFog.decrypt("", "");
    public static final String GET_SEND_FLAG = StringFog.decrypt("", "");
    public static final String SET_EXTRAS = StringFog.decrypt("", "");
    public static final String GET_EXTRAS = StringFog.decrypt("", "");
    public static final String SUMMARY_METHOD = StringFog.decrypt("", "");
    public static final String STATE_METHOD = StringFog.decrypt("", "");
    public String text = "";
    public double ratio = -1.0D;
    public boolean flagged;
    public String adUnitId;
    public String adFormat;
    public boolean sendFlag = false;
    public JSONObject extras;

    public AdQualityBridge() {
        super(13);
    }

    @Override
    public final Object a(AdEventHandler requestHandler, String name, ArrayList args, com.ironsource.ci functionCall, ScopeContext scope) {
        try {
            switch (name.hashCode()) {
                case -2010356102:
                    if (name.equals(SUMMARY_METHOD)) {
                        return buildSummary();
                    }
                    break;
                case -1879931215:
                    if (name.equals(GET_EXTRAS)) {
                        return extras;
                    }
                    break;
                case -1679773410:
                    if (name.equals(SET_AD_FORMAT)) {
                        adFormat = (String) ArgUtils.getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1457409854:
                    if (name.equals(GET_AD_UNIT_ID)) {
                        return adUnitId;
                    }
                    break;
                case -1105800003:
                    if (name.equals(SET_EXTRAS)) {
                        extras = (JSONObject) ArgUtils.getArg(args, 0, JSONObject.class);
                        return null;
                    }
                    break;
                case -1033133001:
                    if (name.equals(SET_RATIO)) {
                        ratio = (Double) ArgUtils.getArg(args, 0, Double.class);
                        return null;
                    }
                    break;
                case -869156349:
                    if (name.equals(STATE_METHOD)) {
                        return buildStateJson();
                    }
                    break;
                case -303276684:
                    if (name.equals(GET_TEXT)) {
                        return text;
                    }
                    break;
                case 91962794:
                    if (name.equals(GET_AD_FORMAT)) {
                        return adFormat;
                    }
                    break;
                case 701278346:
                    if (name.equals(SET_FLAGGED)) {
                        flagged = (Boolean) ArgUtils.getArg(args, 0, Boolean.class);
                        return null;
                    }
                    break;
                case 1006114614:
                    if (name.equals(SET_AD_UNIT_ID)) {
                        adUnitId = (String) ArgUtils.getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1009851624:
                    if (name.equals(SET_TEXT)) {
                        text = (String) ArgUtils.getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1314266045:
                    if (name.equals(SET_SEND_FLAG)) {
                        sendFlag = (Boolean) ArgUtils.getArg(args, 0, Boolean.class);
                        return null;
                    }
                    break;
                case 1402845873:
                    if (name.equals(GET_SEND_FLAG)) {
                        return sendFlag;
                    }
                    break;
                case 1641431166:
                    if (name.equals(GET_FLAGGED)) {
                        return flagged;
                    }
                    break;
                case 1712841667:
                    if (name.equals(GET_RATIO)) {
                        return ratio;
                    }
            }

            new TextRequest(requestHandler, scope, CLASS_NAME, name, 0).report(requestHandler.getActivityName());
        } catch (Exception e) {
            String activityName = requestHandler.getActivityName();
            StringBuilder builder = new StringBuilder();
            ArgUtils.appendDecrypted("",
                    "",
                    name,
                    builder);
            String msg = ArgUtils.finishDecrypted(builder, "", "");
            SdkLogger.logError(activityName, msg, e, null);
        }
        return null;
    }

    public final JSONObject buildStateJson() {
        JSONObject top = new JSONObject();
        JSONObject ad = new JSONObject();
        try {
            ad.put(JsonKeys.AD_UNIT_ID, adUnitId);
            if (ratio > -1.0D) {
                ad.put(JsonKeys.RATIO, ratio);
            }
            ad.put(JsonKeys.AD_FORMAT, adFormat);
            if (extras != null) {
                ad.put(JsonKeys.EXTRAS, extras);
            }
        } catch (JSONException ignored) {
        }

        try {
            if (ad.length() > 0) {
                if (sendFlag) {
                    ad.put(JsonKeys.SEND_FLAG, true);
                }
                top.put(JsonKeys.AD_INFO, ad);
            }
        } catch (JSONException ignored) {
        }
        return top;
    }

    public final String buildSummary() {
        String flag = flagged ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        StringBuilder body = new StringBuilder().append(StringFog.decrypt("", "")).append(text);
        return ArgUtils.joinDecrypted("", "", flag, body);
    }
}
