// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface dr0 {
    java.util.List a(int p0, ik5 p1, int[] p2);
}
