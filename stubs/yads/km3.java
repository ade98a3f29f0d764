// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class km3 {
    public static Object a(km3 p0, com.monetization.ads.mediation.base.MediatedAdRequestError p1) { return null; }
}
