package util;

/**
 * Narrowing and rounding helpers: a long clamped into the int range, an int clamped into a range,
 * and a float or double rounded to the nearest int.
 */
public final class ClampUtils {
    private ClampUtils() {
    }

    /** The value clamped into the int range. */
    public static int clamp(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // Reached only inside the int range, so the cast keeps the value exactly; 3_000_000_000L
        // returns Integer.MAX_VALUE above.
        return (int) value;
    }

    /** The value clamped into [min, max]. */
    public static int clamp(int value, int min, int max) {
        // If min > max the result is min, since max is applied first: clamp(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    /** The value clamped into [min, max]. */
    public static float clamp(float value, float min, float max) {
        // Math.min and Math.max return NaN for a NaN value, so NaN passes through unclamped.
        return Math.max(min, Math.min(max, value));
    }

    /** The value rounded to the nearest int; NaN is refused. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(value);
    }

    /** The value rounded to the nearest int; NaN is refused. */
    public static int roundToInt(float value) {
        return roundToInt((double) value);
    }
}
