// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface ul2 {
    int a(android.view.ViewGroup p0, int p1, int p2, int p3);
    int apply();
}
