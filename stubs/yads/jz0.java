// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class jz0 {
    public static Object a(int p0, Object p1, java.util.List p2) { return null; }
    public static Object a(int p0, java.util.List p1) { return null; }
    public static Object a(int p0, dv0 p1, String p2, org.json.JSONArray p3) { return null; }
    public static Object a(Object p0, java.util.List p1) { return null; }
}
