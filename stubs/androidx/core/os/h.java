// Stand-in for androidx.core.os.h, a shrinker-renamed internal of AndroidX core's trace helper (no served build holds
// this name): its static int is read before a trace section opens.
package androidx.core.os;

public final class h {
    public static int a;

    private h() {
    }
}
