// Stand-in for the format names of the app's shrunk ZXing copy (shown by no file): a barcode format by its number.
package formats;

public final class MessageCatalog {
    private MessageCatalog() {
    }

    public static String describe(int format) {
        return String.valueOf(format);
    }
}
