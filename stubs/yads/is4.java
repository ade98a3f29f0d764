// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface is4 {
    void a(Object p0);
    void a(e46 p0);
}
