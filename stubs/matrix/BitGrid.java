// Stand-in for ZXing's bit matrix under the renamed form its callers use (its caller files it under matrix): a grid of
// bits of a width and height.
package matrix;

public final class BitGrid {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }
}
