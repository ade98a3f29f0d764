// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface nz1 {
    void accept(Object p0);
    void release();
    public static void a() { }
}
