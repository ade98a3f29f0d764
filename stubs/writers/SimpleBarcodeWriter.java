// Stand-in for one of the barcode writers of the app's shrunk ZXing copy (shown by no file); it encodes nothing here.
package writers;

import com.google.zxing.Writer;

import java.util.EnumMap;

public class SimpleBarcodeWriter implements Writer {
    @Override
    public Object p(String contents, int format, EnumMap hints) {
        return null;
    }
}
