// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ob4 extends RuntimeException {
    public ob4(String p0, Throwable p1, boolean p2, int p3) { super(p0, p1); }
}
