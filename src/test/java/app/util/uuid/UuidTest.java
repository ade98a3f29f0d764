package app.util.uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class UuidTest {
    /**
     * Writes the value with Java serialization and reads it back from the bytes.
     */
    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }

    @Test
    public void formatsAsHexGroupsAndReadsBackFromItsSerializedForm() throws Exception {
        Uuid uuid = new Uuid(0x123e4567e89b12d3L, 0xa456426614174000L);
        // The two 64-bit halves print as 8-4-4-4-12 hex groups, most significant half first.
        assertEquals("123e4567-e89b-12d3-a456-426614174000", uuid.toString());
        // least holds the same bits as the least significant half of java.util.UUID.
        assertEquals(java.util.UUID.fromString(uuid.toString()).getLeastSignificantBits(), uuid.least);

        Object back = roundTrip(uuid);
        assertEquals(uuid, back);
        // An all-zero value reads back as the shared NIL instance rather than as a new object.
        assertSame(Uuid.NIL, roundTrip(new Uuid(0L, 0L)));
    }

    @Test
    public void comparesHalvesUnsigned() {
        Uuid allOnes = new Uuid(-1L, 0L);
        Uuid small = new Uuid(1L, 0L);
        // Signed, -1 is less than 1. Compared unsigned, all ones is the largest value.
        assertTrue(allOnes.compareTo(small) > 0);
        // Equal high halves fall through to the low halves, which are also compared unsigned.
        assertTrue(new Uuid(1L, 1L).compareTo(new Uuid(1L, -1L)) < 0);
        assertEquals(0, new Uuid(5L, 6L).compareTo(new Uuid(5L, 6L)));
        assertNotEquals(new Uuid(5L, 6L), new Uuid(6L, 5L));
    }
}
