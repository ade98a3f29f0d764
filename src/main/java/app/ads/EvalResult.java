package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Wraps a script value and converts it to a number, a boolean or text.
 */
public final class EvalResult {
    public final Object value;
    public boolean marked, locked;
    public boolean pending;

    public EvalResult(final Object value) {
        this.value = value;
    }

    /**
     * Returns the value if it is an Integer, Long or Double, else null.
     * Does not attempt to convert strings.
     */
    public final Number asNumber() {
        if (value instanceof Integer)
            return (Integer) value;
        if (value instanceof Long)
            return (Long) value;
        if (value instanceof Double)
            return (Double) value;
        return null;
    }

    // Null is false; non-zero numbers and non-empty strings are true; any other value is true.
    public final boolean asBoolean() {
        if (value == null)
            return false;
        if (value instanceof Boolean)
            return (boolean) value;
        if (value instanceof Integer)
            return (Integer) value != 0;
        if (value instanceof Long)
            return (Long) value != 0;
        if (value instanceof Double)
            return (Double) value != 0;
        if (value instanceof String)
            return !TextUtils.isEmpty((String) value);
        return true;
    }

    @Override
    public final String toString() {
        return value instanceof String ?
                ArgUtils.finishWithDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(value),
                        "NQ==\n", "F3NONGUEM0Q=\n") :
                "" + value;
    }
}
