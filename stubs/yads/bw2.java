// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class bw2 {
    public static Object a(callbacks.CallbackTarget p0, aw2 p1) { return null; }
}
