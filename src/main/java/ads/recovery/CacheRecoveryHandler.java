package ads.recovery;

import com.unity3d.ads.core.data.repository.CacheRepository;
import com.unity3d.ads.core.domain.CacheFile;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

/**
 * The CacheFile use case: caches an ad's asset through the cache repository and reports the
 * outcome as a diagnostic event.
 */
public final class CacheRecoveryHandler implements CacheFile {

    public final CacheRepository cacheRepository;

    public final SendDiagnosticEvent sendDiagnosticEvent;

    public CacheRecoveryHandler(CacheRepository cacheRepository, SendDiagnosticEvent sendDiagnosticEvent) {
        this.cacheRepository = cacheRepository;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
    }
}
