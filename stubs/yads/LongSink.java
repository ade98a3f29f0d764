// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class LongSink {
    public static Object a(LongSink p0, long p1) { return null; }
    public static Object b(LongSink p0, long p1) { return null; }
}
