// Stand-in for the code-hash generator of the anti-cheat plugin that the game carries (not in this repo):
// only its table of hex digits.
package codehash;

public final class CodeHashGenerator {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    private CodeHashGenerator() {
    }
}
