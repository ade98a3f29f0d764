// Stand-in for ZXing's barcode writer interface under the renamed form its implementers use (the
// served ZXing Writer has another signature): encode contents in a format with hints.
package com.google.zxing;

import java.util.EnumMap;

public interface Writer {
    Object p(String contents, int format, EnumMap hints);
}
