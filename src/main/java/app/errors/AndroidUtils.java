/*
 * Static helpers for Android and library glue: dp-to-pixel conversion, Kotlin enum entries,
 * scaling a double between duration units, index bounds checks that build error messages, packing
 * key-value pairs into a Bundle by runtime type, mapping an ordinal to a value, and wrapping an
 * executor with a future. The reflection lookups for constructors, field names, methods and
 * availability are abstract and left to subclasses. The static lifecycleCache field is shared
 * state that no method here reads or writes.
 */
package app.errors;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;

import kotlin.Pair;

import com.google.common.util.concurrent.c0_2;
import com.google.common.util.concurrent.m0_2;
import com.google.common.util.concurrent.z_2;
import com.ironsource.rc_2;
import com.unity3d.services.core.lifecycle.LifecycleCache;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public abstract class AndroidUtils {

    public static LifecycleCache lifecycleCache;

    public AndroidUtils() {
    }

    public abstract Constructor findConstructor(Class type);

    public abstract String[] getFieldNames(Class type);

    public abstract Method findMethod(Class type, Field field);

    public abstract boolean isAvailable(Class type);

    /**
     * With a null context it logs and returns the input unchanged; otherwise TypedValue scales by
     * display density and the cast truncates toward zero, so 10 dp at density 2.625 gives 26.25
     * and returns 26.
     */
    public static int dpToPixels(Context context, int dpSize) {
        if (context == null) {
            v9.d_2.d().a(1, 3, "AdapterUtils dpToPixels - context is null, returning dpSize");
            return dpSize;
        }

        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dpSize, context.getResources().getDisplayMetrics());
        return (int) pixels;
    }

    public static final kotlin.enums.EnumEntries enumEntries(Enum[] entries) {
        // The getClass() call makes a null array fail with NullPointerException before delegating.
        entries.getClass();
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Converts one source unit into the target unit; a positive factor means the target is as fine
     * or finer, so it multiplies, e.g. 2.0 seconds to milliseconds gives factor 1000 and 2000.0. A
     * coarser target yields factor 0, so it divides by the number of source units per target unit:
     * 1500 ms to seconds divides by 1000 and gives 1.5.
     */
    public static final double scale(double value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        long factor = kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(1L, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
        if (factor > 0L)
            return value * factor;
        long divisor = kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit).convert(1L, kotlin.time.DurationUnitKt.toTimeUnit(targetUnit));
        return value / divisor;
    }

    /**
     * Accepts 0 <= index < size; index 5 with size 5 throws "must be less than size", index -1
     * throws "must not be negative", and a non-negative index with a negative size passes a
     * message to vf.c0_2.c and returns.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size)
            return;
        if (index >= 0) {
            if (size < 0) {
                vf.c0_2.c(rc_2.j(size, "negative size: ", new StringBuilder(String.valueOf(size).length() + 15)));
                return;
            }
            throw new IndexOutOfBoundsException(com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size));
        }
        throw new IndexOutOfBoundsException(com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index));
    }

    /**
     * Accepts 0 <= start <= end <= size and reports the first failing rule in the order start,
     * end, ordering: start 6 with size 5 reports the start index as greater than size, while start
     * 2, end 1, size 5 passes both range checks and reports end less than start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size)
            return;
        String message;
        if (start < 0 || start > size) {
            message = badPositionIndex(start, size, "start index");
        } else if (end < 0 || end > size) {
            message = badPositionIndex(end, size, "end index");
        } else {
            message = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{end, start});
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Each pair's first element is cast to String as the key and the value's runtime type picks
     * the typed put; because a Bundle keeps one value per key, a later pair with the same key
     * replaces an earlier one. The instanceof order matters: boxed primitives, Bundle,
     * CharSequence, Parcelable, primitive arrays, object arrays, then Serializable, IBinder, Size
     * and SizeF. A value matching none throws IllegalArgumentException naming its class and key.
     */
    public static final Bundle toBundle(Pair... args) {
        // Capacity is sized to the number of pairs.
        Bundle bundle = new Bundle(args.length);
        for (Pair pair : args) {
            String k = (String) pair.getFirst();
            Object v = pair.getSecond();
            if (v == null) {
                // A null value is stored as a null String so the key is still present.
                bundle.putString(k, null);
            } else {
                boolean bi = v instanceof Boolean;
                if (bi) {
                    bundle.putBoolean(k, (Boolean) v);
                } else if (v instanceof Byte) {
                    bundle.putByte(k, ((Byte) v).byteValue());
                } else if (v instanceof Character) {
                    bundle.putChar(k, ((Character) v).charValue());
                } else if (v instanceof Double) {
                    bundle.putDouble(k, ((Double) v).doubleValue());
                } else if (v instanceof Float) {
                    bundle.putFloat(k, ((Float) v).floatValue());
                } else if (v instanceof Integer) {
                    bundle.putInt(k, ((Integer) v).intValue());
                } else if (v instanceof Long) {
                    bundle.putLong(k, ((Long) v).longValue());
                } else if (v instanceof Short) {
                    bundle.putShort(k, ((Short) v).shortValue());
                } else if (v instanceof Bundle) {
                    bundle.putBundle(k, (Bundle) v);
                } else if (v instanceof CharSequence) {
                    bundle.putCharSequence(k, (CharSequence) v);
                } else if (v instanceof Parcelable) {
                    bundle.putParcelable(k, (Parcelable) v);
                } else if (v instanceof boolean[]) {
                    bundle.putBooleanArray(k, (boolean[]) v);
                } else if (v instanceof byte[]) {
                    bundle.putByteArray(k, (byte[]) v);
                } else if (v instanceof char[]) {
                    bundle.putCharArray(k, (char[]) v);
                } else if (v instanceof double[]) {
                    bundle.putDoubleArray(k, (double[]) v);
                } else if (v instanceof float[]) {
                    bundle.putFloatArray(k, (float[]) v);
                } else if (v instanceof int[]) {
                    bundle.putIntArray(k, (int[]) v);
                } else if (v instanceof long[]) {
                    bundle.putLongArray(k, (long[]) v);
                } else if (v instanceof short[]) {
                    bundle.putShortArray(k, (short[]) v);
                } else if (v instanceof Object[]) {
                    // Object arrays are routed by declared component type, not by their elements:
                    // a String[] takes putStringArray, while an Object[] holding strings matches
                    // none of the tests and throws.
                    Class clazz = v.getClass().getComponentType();
                    clazz.getClass();
                    if (Parcelable.class.isAssignableFrom(clazz)) {
                        bundle.putParcelableArray(k, (Parcelable[]) v);
                    } else if (String.class.isAssignableFrom(clazz)) {
                        bundle.putStringArray(k, (String[]) v);
                    } else if (CharSequence.class.isAssignableFrom(clazz)) {
                        bundle.putCharSequenceArray(k, (CharSequence[]) v);
                    } else if (Serializable.class.isAssignableFrom(clazz)) {
                        // Arrays of other Serializable component types, such as Integer[], are
                        // stored whole as one Serializable value.
                        bundle.putSerializable(k, (Serializable) v);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Illegal value array type ");
                        sb.append(clazz.getCanonicalName());
                        sb.append(" for key \"");
                        sb.append(k);
                        sb.append('\"');
                        throw new IllegalArgumentException(sb.toString());
                    }
                } else if (v instanceof Serializable) {
                    bundle.putSerializable(k, (Serializable) v);
                } else if (v instanceof IBinder) {
                    bundle.putBinder(k, (IBinder) v);
                } else if (v instanceof Size) {
                    bundle.putSize(k, (Size) v);
                } else if (v instanceof SizeF) {
                    bundle.putSizeF(k, (SizeF) v);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Illegal value type ");
                    sb.append(v.getClass().getCanonicalName());
                    sb.append(" for key \"");
                    sb.append(k);
                    sb.append('\"');
                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
        return bundle;
    }

    /**
     * Scans the values 1 to 3 for the one whose zero-based ordinal, value minus 1, equals the
     * argument: ordinal 2 returns 3, and any ordinal outside 0 to 2 falls back to 1.
     */
    public static int valueForOrdinal(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal)
                return value;
        }
        return 1;
    }

    /**
     * Builds the message for an out-of-range position: a negative index is reported first, then a
     * too-large index when size is valid; for a negative size it passes a message to vf.c0_2.c and
     * returns null.
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0)
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", description, index);
        if (size >= 0)
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
        vf.c0_2.c(rc_2.j(size, "negative size: ", new StringBuilder(String.valueOf(size).length() + 15)));
        return null;
    }

    /**
     * A null executor fails at getClass(); the z_2.INSTANCE executor is returned unchanged, and
     * any other is wrapped in m0_2 together with the future.
     */
    public static Executor wrapExecutor(Executor executor, c0_2 future) {
        executor.getClass();
        if (executor == z_2.INSTANCE)
            return executor;
        return new m0_2(executor, future);
    }
}
