package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

import proto.ByteStringMessage;

public class OpenGlRendererMigrationTest {
    /**
     * Builds a stored value whose data holds the UTF-8 bytes of the text; empty text gives empty
     * data.
     */
    private static ByteStringMessage stored(String data) {
        return (ByteStringMessage) ByteStringMessage.newBuilder().setData(ByteString.copyFromUtf8(data)).g();
    }

    @Test
    public void fillsAnEmptyStoreWithTheRendererInfoOnly() throws Exception {
        OpenGlRendererMigration migration = new OpenGlRendererMigration(() -> ByteString.copyFromUtf8("Mali-G78"));
        // The migration runs only while the stored data is empty, so an existing renderer string
        // is kept.
        assertTrue((Boolean) migration.shouldMigrate(stored(""), null));
        assertFalse((Boolean) migration.shouldMigrate(stored("Adreno"), null));
        ByteStringMessage migrated = (ByteStringMessage) migration.migrate(stored(""), null);
        assertEquals("Mali-G78", ((ByteStringMessage) com.google.protobuf.j0_2.x(ByteStringMessage.getDefaultInstance(), migrated.toByteString())).getData().toStringUtf8());
    }

    @Test
    public void aFailingRendererQueryStoresEmptyBytes() throws Exception {
        OpenGlRendererMigration migration = new OpenGlRendererMigration(() -> {
            throw new IllegalStateException("no GL context");
        });
        // A renderer query that throws does not fail the migration; empty bytes are stored
        // instead.
        assertTrue(((ByteStringMessage) migration.migrate(stored(""), null)).getData().isEmpty());
    }
}
