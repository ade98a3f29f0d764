package app.bridge.sdk;

import app.dispatch.ThrowingHandler;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class ShapeBuffer {
    public float[] buffer;

    public int[] values;

    public int size;

    public ShapeBuffer(int[] values) {
        this.values = values;
        // An empty shape has no product, so it is rejected.
        if (values.length == 0) {
            ThrowingHandler.throwUnsupported("Empty array can't be reduced.");
            throw null;
        }
        // Total element count is the product of all dimensions.
        int result = values[0];
        // Iterates indices 1 to length-1 inclusive; shape [2, 3, 4] gives 24, a single dimension
        // skips the loop.
        IntIterator iterator = new IntRange(1, values.length - 1).iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            result *= values[index];
        }
        this.size = result;
        this.buffer = new float[result];
    }
}
