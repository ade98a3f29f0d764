package app.omid;

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository;

/**
 * The ads SDK's step that keeps measurement data, with the measurement repository it works with. The
 * service registry builds it; nothing in the project calls it.
 */
public final class OmidCacheWriter {
    public final OpenMeasurementRepository openMeasurementRepository;

    /**
     * Keeps the repository as given; there is no null check, so a null is stored as is.
     */
    public OmidCacheWriter(OpenMeasurementRepository openMeasurementRepository) {
        this.openMeasurementRepository = openMeasurementRepository;
    }
}
