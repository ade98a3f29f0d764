// Stand-in for an obfuscated class of string-building helpers that the shrinker outlined into a library package (no
// served library holds it under this name): each helper builds what its callers' arguments spell out.
package androidx.recyclerview.widget;

import java.util.HashMap;

public final class j0_2 {
    private j0_2() {
    }

    /** The five parts joined in order. */
    public static String j(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends the four parts to the builder and gives its whole text. */
    public static String m(StringBuilder builder, String first, String second, String third, String fourth) {
        z(builder, first, second, third, fourth);
        return builder.toString();
    }

    /** A map holding the one entry. */
    public static HashMap<Object, Object> r(Object key, Object value) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Appends the four parts to the builder. */
    public static void z(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
