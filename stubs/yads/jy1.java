// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class jy1 {
    public void a(as4 p0, int p1) { }
}
