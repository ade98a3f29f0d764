// Stand-in for ZXing's EAN-13 writer under the renamed form its callers use (its caller files it under writer; the
// served ZXing writers have another signature): draws nothing, it answers no matrix.
package writer;

import com.google.zxing.Writer;
import java.util.EnumMap;
import matrix.BitMatrix;

public final class ProductCodeWriter implements Writer {
    public final int kind;

    public ProductCodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix p(String contents, int format, EnumMap hints) {
        return null;
    }
}
