// Stand-in for ZXing's barcode writer as the app's shrunk copy of ZXing has it (the served zxing's encode members take
// other arguments): one encode call by content, format number and hints; each writer answers its own matrix type.
package com.google.zxing;

import java.util.EnumMap;

public interface Writer {
    Object p(String contents, int format, EnumMap hints);
}
