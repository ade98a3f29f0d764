package androidx.recyclerview.widget;

import app.ads.ArgUtils;

import java.util.Comparator;

/** A comparator whose kind names the caller; it orders version strings, lowest first. */
public final class r_2 implements Comparator {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        // kind is not read, so every kind orders alike. An argument that is not a String throws
        // ClassCastException.
        return ArgUtils.compareStrings((String) left, (String) right);
    }
}
