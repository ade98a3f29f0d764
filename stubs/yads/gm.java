// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class gm extends tg3 {
    public Object a(sg3 p0, android.media.MediaCodec p1, long p2, long p3) { return null; }
}
