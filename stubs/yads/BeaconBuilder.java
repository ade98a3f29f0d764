// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class BeaconBuilder {
    public static void a(BeaconBuilder p0) { }
    public static void b(BeaconBuilder p0) { }
    public static void c(BeaconBuilder p0) { }
}
