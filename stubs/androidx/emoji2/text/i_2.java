// Stand-in for an obfuscated internal class filed under androidx.emoji2.text (the served emoji2 holds it under another
// name): the emoji compat singleton (j, set once configured; none is here) and its load step (c).
package androidx.emoji2.text;

public class i_2 {
    public static volatile i_2 j;

    public static i_2 a() {
        return j;
    }

    public void c() {
    }
}
