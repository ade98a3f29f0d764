// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class cd1 {
    public static Object a(app.dispatch.AuthenticatorJwtCallback p0, int p1, boolean p2) { return null; }
    public static Object a(java.util.ArrayList p0, xc1 p1, cd1 p2, w52 p3, o12 p4, je1 p5, dv0 p6, Object p7) { return null; }
    public static Object a(kotlin.jvm.internal.Ref.ObjectRef p0, je1 p1, st p2) { return null; }
    public static Object a(kotlin.jvm.internal.Ref.ObjectRef p0, je1 p1, zx2 p2) { return null; }
    public static Object a(je1 p0, boolean p1) { return null; }
    public static Object a(ae1 p0, w52 p1) { return null; }
}
