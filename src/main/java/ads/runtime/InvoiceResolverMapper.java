package ads.runtime;

import java.io.File;

/**
 * Holds the ad cache directory whose size SuspendBlockRunner's variant 0 sums; null when there is
 * no cache directory.
 */
public final class InvoiceResolverMapper {
    private final File cacheDirectoryFile;

    public InvoiceResolverMapper(File cacheDirectoryFile) {
        this.cacheDirectoryFile = cacheDirectoryFile;
    }

    public final File getCacheDirectoryFile() {
        return this.cacheDirectoryFile;
    }
}
