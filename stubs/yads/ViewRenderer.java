// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ViewRenderer {
    public static void a(RenderTarget p0, int p1, FirstFrameListener p2) { }
    public static void a(RenderTarget p0, FirstFrameListener p1) { }
    public static void b(RenderTarget p0, int p1, FirstFrameListener p2) { }
    public static void b(RenderTarget p0, FirstFrameListener p1) { }
    public static void c(RenderTarget p0, FirstFrameListener p1) { }
    public static void d(RenderTarget p0, FirstFrameListener p1) { }
    public static void e(RenderTarget p0, FirstFrameListener p1) { }
    public static void f(RenderTarget p0, FirstFrameListener p1) { }
    public static void g(RenderTarget p0, FirstFrameListener p1) { }
    public static void h(RenderTarget p0, FirstFrameListener p1) { }
    public static void i(RenderTarget p0, FirstFrameListener p1) { }
}
