// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class SourceUtil {
    public static Object a(Source2 p0) { return null; }
    public static Object b(Source p0) { return null; }
}
