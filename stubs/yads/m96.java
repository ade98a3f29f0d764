// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class m96 {
    public static Object a(m96 p0, k96 p1) { return null; }
    public static Object a(m96 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
}
