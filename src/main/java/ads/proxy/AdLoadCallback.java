package ads.proxy;

/**
 * Hears how an ad load ends: zza when the ad is loaded, onAdFailedToLoad with the error otherwise.
 */
public abstract class AdLoadCallback {
    /**
     * Gets the error of a load that failed.
     */
    public abstract void onAdFailedToLoad(AdErrorInfoParcel adErrorInfo);

    public abstract void zza();
}
