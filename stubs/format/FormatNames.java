// Stand-in for ZXing's barcode format names (the served ZXing names its formats by an enum; its caller files this
// under format and passes the format's number): the number as text.
package format;

public final class FormatNames {
    private FormatNames() {
    }

    public static String nameOf(int format) {
        // ZXing names a format by its enum constant, such as QR_CODE; here the name is only its
        // number.
        return String.valueOf(format);
    }
}
