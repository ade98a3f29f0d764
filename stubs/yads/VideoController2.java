// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class VideoController2 {
    public static void a(VideoController2 p0) { }
    public static void b(VideoController2 p0) { }
    public static void c(VideoController2 p0) { }
}
