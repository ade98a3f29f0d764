/*
 * Validates loosely typed arguments from the ad player. Positional Object[] arguments are read as
 * numbers or ints and fail with IllegalArgumentException, while optInteger reads a JSON field and
 * answers null instead of failing.
 */
package ads.bridge;

import ads.recovery.LaunchFlag;

import org.json.JSONObject;

public abstract class ExposedFunctionArgs {
    public static final LaunchFlag INT_RANGE = new LaunchFlag(0, Integer.MAX_VALUE);

    public static final Integer parseInteger(String name, Object[] args) {
        // Always reads position 0, whatever the name.
        Number num = parseNumber(0, name, args);
        if (num == null) {
            return null;
        }
        double dVal = num.doubleValue();
        // Only whole numbers that fit into an int are accepted
        if (dVal % 1.0d != 0.0d || !(-2.147483648E9d <= dVal) || !(dVal <= 2.147483647E9d)) {
            // For example, 3.0 gives 3, while 2.5, 3.0E9 and NaN all land here; NaN does because
            // NaN % 1 is NaN.
            throw new IllegalArgumentException((name + " must be an integer, was " + num).toString());
        }
        return (int) dVal;
    }

    public static final Number parseNumber(int index, String name, Object[] args) {
        Number num;
        // getOrNull gives null for an index past the end, so a short array counts as an absent
        // value.
        Object rawValue = kotlin.collections.ArraysKt.getOrNull(args, index);
        if (rawValue == null) {
            return null;
        }
        if (rawValue instanceof Number) {
            num = (Number) rawValue;
        } else {
            num = null;
        }
        if (num != null) {
            return num;
        }
        // A non-number, such as the string "5", is rejected rather than parsed.
        throw new IllegalArgumentException(name + " must be a number, was " + rawValue);
    }

    public static final Integer optInteger(String name, JSONObject json) {
        Number num;
        Object rawValue = json.opt(name);
        if (rawValue instanceof Number) {
            num = (Number) rawValue;
        } else {
            num = null;
        }
        if (num == null) {
            return null;
        }
        double dVal = num.doubleValue();
        // Uses the same whole-int test as parseInteger, but a failing value yields null instead of
        // an exception.
        if (dVal % 1.0d == 0.0d && -2.147483648E9d <= dVal && dVal <= 2.147483647E9d) {
            return (int) dVal;
        }
        return null;
    }
}
