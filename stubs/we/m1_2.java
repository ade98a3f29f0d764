// Stand-in for an obfuscated class filed under we (an outside library; not served here): an empty timed value.
package we;

public final class m1_2 {
    public static final m1_2 d = new m1_2();

    private m1_2() {
    }
}
