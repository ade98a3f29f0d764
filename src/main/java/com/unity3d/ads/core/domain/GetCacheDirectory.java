package com.unity3d.ads.core.domain;

import java.io.File;

/**
 * The cache folder under a base folder.
 */
public interface GetCacheDirectory {
    File a(File cacheDir, String subDir);
}
