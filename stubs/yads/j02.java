// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class j02 extends g26 {
    public j02() {}
    public j02(android.view.ViewGroup p0, ul2 p1, tl2 p2) {}
}
