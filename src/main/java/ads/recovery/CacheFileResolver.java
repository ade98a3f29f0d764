/*
 * Resolves a cache subdirectory as a File under the given directory, without touching the disk.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.GetCacheDirectory;

import java.io.File;

public final class CacheFileResolver implements GetCacheDirectory {

    @Override
    public final File a(File cacheDir, String subDir) {
        return new File(cacheDir, subDir);
    }
}
