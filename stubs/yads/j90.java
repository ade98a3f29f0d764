// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface j90 {
    void a(long p0, long p1, long p2);
}
