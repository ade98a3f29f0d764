package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ConditionRule {
    public final List values;
    public final String target;
    public final RuleType type;
    public static final String TYPE_ZERO = StringFog.decrypt("", "");
    public static final String TYPE_ONE = StringFog.decrypt("", "");
    public static final String TYPE_TWO = StringFog.decrypt("", "");
    public static final String TAG = StringFog.decrypt("", "");

    static {
        // results are not used
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConditionRule(JSONObject json) {
        String typeStr = json.optString(StringFog.decrypt("", ""));
        RuleType resolvedType = RuleType.UNKNOWN;
        if (typeStr.equals(ConditionRule.TYPE_ZERO)) {
            resolvedType = RuleType.ALWAYS;
        } else if (typeStr.equals(ConditionRule.TYPE_ONE)) {
            resolvedType = RuleType.GREATER_OR_EQUAL;
        } else if (typeStr.equals(ConditionRule.TYPE_TWO)) {
            resolvedType = RuleType.LESS_THAN;
        }
        this.type = resolvedType;

        String valueStr = json.optString(StringFog.decrypt("", ""));
        List parsedValues = new ArrayList();
        if (!TextUtils.isEmpty(valueStr)) {
            parsedValues = Arrays.asList(valueStr.split(StringFog.decrypt("", "")));
        }
        this.values = parsedValues;

        String tgt = json.optString(StringFog.decrypt("", ""));
        this.target = (TextUtils.isEmpty(tgt) || tgt.equals(StringFog.decrypt("", ""))) ? null : tgt;
    }

    public final boolean matches(String input) {
        boolean result = false;
        try {
            result = false;
            switch (this.type.ordinal()) {
                case 0:
                    result = true;
                    break;
                case 1:
                    if (this.values.size() > 0) {
                        result = ArgUtils.compareVersions(input, (String) this.values.get(0)) >= 0;
                    }
                    break;
                case 2:
                    if (this.values.size() > 0) {
                        result = ArgUtils.compareVersions(input, (String) this.values.get(0)) < 0;
                    }
                    break;
                case 3:
                    result = this.values.contains(input);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ArgUtils.logException(TAG, StringFog.decrypt("", ""), ex, false);
        }
        return result;
    }
}
