package ads.recovery;

import com.unity3d.ads.core.data.repository.AdRepository;
import com.unity3d.ads.core.domain.RecoverAdPlayer;

/**
 * The RecoverAdPlayer use case: brings back the ad player of an ad held in the ad repository.
 */
public final class AdRecoveryHandler implements RecoverAdPlayer {

    public final AdRepository adRepository;

    /**
     * The repository is the only state; this class defines no method of its own.
     */
    public AdRecoveryHandler(AdRepository adRepository) {
        this.adRepository = adRepository;
    }
}
