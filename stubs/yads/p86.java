// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class p86 {
    public static Object a(p86 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
    public static Object a(p86 p0, u86 p1) { return null; }
}
