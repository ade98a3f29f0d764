package app.gateway;

/** A merged helper whose kind picks its role; the code only creates it and hands it on as a volume source's handler. */
public final class DeviceClock implements com.google.zxing.Writer {
    public final int kind;

    public DeviceClock(int kind) {
        this.kind = kind;
    }

    /** As one of the barcode writers of the app's shrunk ZXing copy, by kind: it encodes nothing here. */
    @Override
    public Object p(String contents, int format, java.util.EnumMap hints) {
        // Returns null for every kind, contents, format and hints.
        return null;
    }
}
