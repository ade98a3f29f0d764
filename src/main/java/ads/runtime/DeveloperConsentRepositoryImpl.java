/*
 * Returns developer consent options by delegating every call to the DeveloperConsentDataSource
 * given at construction. Nothing is stored here, so each result is whatever the data source
 * returns.
 */
package ads.runtime;

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource;
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository;

import app.gateway.DeveloperConsentOptions;

public final class DeveloperConsentRepositoryImpl implements DeveloperConsentRepository {
    public final DeveloperConsentDataSource dataSource;

    public DeveloperConsentRepositoryImpl(DeveloperConsentDataSource developerConsentDataSource) {
        // A null data source is rejected here through the NullPointerException from getClass().
        developerConsentDataSource.getClass();
        this.dataSource = developerConsentDataSource;
    }

    @Override
    public final DeveloperConsentOptions getDeveloperConsent() {
        return dataSource.getDeveloperConsent();
    }
}
