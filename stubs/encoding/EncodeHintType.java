// Stand-in for ZXing's encoding hints under the renamed package its callers use (the served ZXing holds it as
// com.google.zxing.EncodeHintType): only the hint they read.
package encoding;

public enum EncodeHintType {
    MARGIN
}
