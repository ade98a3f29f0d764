// Stand-in for an obfuscated class filed under we (an outside library; not served here): the monotonic time source.
package we;

public final class l1 {
    public static final l1 d = new l1();

    private l1() {
    }

    public long a() {
        return System.nanoTime();
    }
}
