// Stand-in for androidx.emoji2.text.i_2, the shrinker-renamed EmojiCompat of AndroidX emoji2 (not served here): j is
// the configured instance (null until one is configured), a() gives it, c() loads its metadata (nothing to load here).
package androidx.emoji2.text;

public class i_2 {
    public static volatile i_2 j;

    /**
     * Gives null until an instance is configured, while EmojiCompat.get() throws
     * IllegalStateException.
     */
    public static i_2 a() {
        return j;
    }

    public void c() {
    }
}
