package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/** The session's init listener as the session controller (CacheStore) holds it: told of init success or failure. */
public interface InitCallback extends ISAdQualityInitListener {
}
