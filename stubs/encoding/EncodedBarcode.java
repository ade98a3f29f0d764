// Stand-in for the bit matrix of the app's shrunk ZXing copy (shown by no file): an encoded barcode.
package encoding;

public class EncodedBarcode {
}
