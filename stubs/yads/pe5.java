// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface pe5 {
    void a(Object p0, yb2 p1);
}
