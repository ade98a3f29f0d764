package ads.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlQueryCleanerTest {
    private final UrlQueryCleaner extension = new UrlQueryCleaner(new UrlQueryRemover());

    @Test
    public void extensionIsReadFromTheLastPathSegmentWithoutQuery() {
        // Query and fragment are dropped and dots in earlier segments are ignored; a last segment
        // with no dot, or ending in a dot, gives null.
        assertEquals("mp4", extension.a("https://cdn.test/v/1.2/video.mp4?sig=a.b#t=1"));
        assertNull(extension.a("https://cdn.test/v1.2/index"));
        assertNull(extension.a("https://cdn.test/file."));
    }
}
