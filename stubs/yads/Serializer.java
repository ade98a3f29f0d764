// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class Serializer {
    public static Object a(android.content.Context p0, Serializer p1) { return null; }
    public static Object a(Serializer p0, android.content.Context p1) { return null; }
    public static Object b(Serializer p0, android.content.Context p1) { return null; }
}
