package app.device

import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl

/**
 * Names the cached files: creates them through the file use case, with the extension taken from
 * their URL.
 */
class FileNameResolver(
    val createFile: CreateFile,
    val getFileExtensionFromUrl: GetFileExtensionFromUrl,
)
