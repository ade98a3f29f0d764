// Stand-in for the enum switch table of the app's shrunk ZXing copy (shown by no file): the switch position of a
// barcode format number, taken as the number itself.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int format) {
        return format;
    }
}
