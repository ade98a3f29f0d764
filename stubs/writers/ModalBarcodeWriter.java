// Stand-in for one of the barcode writers of the app's shrunk ZXing copy (shown by no file), by the kind of barcode it
// writes; it encodes nothing here.
package writers;

import com.google.zxing.Writer;

import java.util.EnumMap;

public class ModalBarcodeWriter implements Writer {
    public final int kind;

    public ModalBarcodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(String contents, int format, EnumMap hints) {
        return null;
    }
}
