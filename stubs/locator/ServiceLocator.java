// Stand-in for a merged class of the app's shrunk ZXing copy filed under locator (shown by no file): a writer of one
// barcode kind; it encodes nothing here.
package locator;

import com.google.zxing.Writer;

import java.util.EnumMap;

public class ServiceLocator implements Writer {
    public final int kind;

    public ServiceLocator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(String contents, int format, EnumMap hints) {
        return null;
    }
}
