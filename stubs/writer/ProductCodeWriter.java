// Stand-in for ZXing's EAN-13 writer under the renamed form its callers use (its caller files it under writer; the
// served ZXing writers have another signature): draws nothing, it answers an empty grid.
package writer;

import com.google.zxing.Writer;
import java.util.EnumMap;
import matrix.BitGrid;

public final class ProductCodeWriter implements Writer {
    public final int kind;

    public ProductCodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitGrid p(String contents, int format, EnumMap hints) {
        return new BitGrid(0, 0);
    }
}
