package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClampUtilsTest {
    @Test
    public void clampsLongsIntoTheIntRangeAndIntsIntoTheirBounds() {
        // 64 * 1024^3 = 68,719,476,736 is above Integer.MAX_VALUE, so the result is clamped to it.
        assertEquals(Integer.MAX_VALUE, ClampUtils.clamp(64L * 1024 * 1024 * 1024));
        assertEquals(Integer.MIN_VALUE, ClampUtils.clamp(Long.MIN_VALUE));
        assertEquals(42, ClampUtils.clamp(42L));
        assertEquals(100, ClampUtils.clamp(150, 0, 100));
        assertEquals(0, ClampUtils.clamp(-3, 0, 100));
        // A half rounds up: 2.5f gives 3.
        assertEquals(3, ClampUtils.roundToInt(2.5f));
    }
}
