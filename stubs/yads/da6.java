// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class da6 {
    public static Object a(da6 p0, ba6 p1) { return null; }
    public static Object a(da6 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
}
