package app.omid;

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository;

/**
 * The ads SDK's step that reads the measurement state, with the measurement repository it works with. The
 * service registry builds it; nothing in the project calls it.
 */
public final class OmidStateReader {
    public final OpenMeasurementRepository openMeasurementRepository;

    /**
     * Keeps the repository as given; there is no null check, so a null is stored as is.
     */
    public OmidStateReader(OpenMeasurementRepository openMeasurementRepository) {
        this.openMeasurementRepository = openMeasurementRepository;
    }
}
