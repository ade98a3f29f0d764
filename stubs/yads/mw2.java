// Stand-in for yads.mw2, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

public class mw2 {

    public static Object a(mw2 owner, x8 argument) {
        return null;
    }

    public static Object b(rp target) {
        return null;
    }
}
