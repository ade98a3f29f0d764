package files

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CreateFile

/**
 * Creates the session's files through the file creation use case.
 */
class FileCreationUseCase(
    val sessionRepository: SessionRepository,
    val createFile: CreateFile,
)
