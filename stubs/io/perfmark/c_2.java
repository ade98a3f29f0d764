// Stand-in for an obfuscated class filed under perfmark's package (io.perfmark.c in the app's code; no served
// perfmark version holds it): a merged helper whose kind picks its role. The foreground tracker only creates and
// keeps it; e is the continuation that a messaging task hands its result on with.
package io.perfmark;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements com.google.zxing.Writer {
    public static final SuccessContinuation e = Tasks::forResult;

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /** As a barcode writer of the app's shrunk ZXing copy: encodes nothing here. */
    @Override
    public Object p(String contents, int format, java.util.EnumMap hints) {
        return null;
    }
}
