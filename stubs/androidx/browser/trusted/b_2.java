// Stand-in for an obfuscated internal helper of AndroidX Browser (no served version holds it under
// this name): builds the contents of a verification token from the served TokenContents.
package androidx.browser.trusted;

import java.io.IOException;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static Object a(String packageName, List<byte[]> fingerprints) throws IOException {
        return TokenContents.create(packageName, fingerprints);
    }
}
