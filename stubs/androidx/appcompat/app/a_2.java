// Stand-in for an obfuscated, merged internal class of the AndroidX libraries (no served version
// holds it under this name): the base of a work operation's states, and a helper that gives the
// stack trace of a throwable as text.
package androidx.appcompat.app;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class a_2 {

    public a_2(int kind) {
    }

    public static String b(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
