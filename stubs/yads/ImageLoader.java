// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ImageLoader {
    public static void a(ImageLoader p0) { }
    public static void b(ImageLoader p0) { }
    public static void c(ImageLoader p0) { }
}
