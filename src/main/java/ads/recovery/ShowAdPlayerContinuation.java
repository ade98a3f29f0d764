/*
 * Coroutine body that starts showing an ad on an AdPlayer unless the player's lifecycle flow
 * already holds true. It resolves the player server id, marks the ad unit as SHOWING and can
 * restart accelerometer sampling. It then converts the show options' JSON data into a map and
 * passes ShowParameters to adPlayer.a. create and invoke build a fresh instance per collector and
 * run it at once, returning Unit.
 */
package ads.recovery;

import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.ads.adplayer.AdPlayer;

import java.util.LinkedHashMap;

import ads.model.AdObject;
import ads.model.AdState;

import ads.data.AdStorage;

import coroutines.BaseSuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONObject;

import app.analytics.JsonUtils;

import storage.KeyValueStorage;

import ads.runtime.AccelerometerRepository;

import core.ResultUtils;
import core.UnitResult;

public final class ShowAdPlayerContinuation extends BaseSuspendLambda implements Function2<Object, Object, Object> {

    public final AdPlayer adPlayer;
    public final AdObject request;
    public final AdStorageHandler dataHolder;
    public final AdObject adUnitRequest;
    public final boolean shouldResetCache;
    public final UnityAdsShowOptions showOptions;

    public ShowAdPlayerContinuation(AdPlayer adPlayer, AdObject request, AdStorageHandler dataHolder,
            AdObject adUnitRequest, boolean shouldResetCache, UnityAdsShowOptions showOptions, Continuation continuation) {
        super(2, continuation);
        this.adPlayer = adPlayer;
        this.request = request;
        this.dataHolder = dataHolder;
        this.adUnitRequest = adUnitRequest;
        this.shouldResetCache = shouldResetCache;
        this.showOptions = showOptions;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowAdPlayerContinuation(adPlayer, request, dataHolder, adUnitRequest, shouldResetCache,
                showOptions, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAdPlayerContinuation) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        java.util.Map extras;

        ResultUtils.throwOnFailure(result);

        // When the lifecycle value is true, nothing changes: there is no id override, no state
        // change and no show.
        if (((Boolean) adPlayer.e().getLifecycleFlow().getValue())) {
            return UnitResult.UNIT;
        }

        // A stored string value replaces the player server id and is removed once read.
        Object str = request.getPlayerServerId();
        AdStorage configHolder = dataHolder.adStorage;
        Object obj = ((KeyValueStorage) configHolder.storage).get((String) configHolder.key);
        if (obj != null) {
            // A non-string stored value is ignored and the request's own id is kept. For example,
            // a stored "abc" replaces the id, while a stored Integer leaves it unchanged.
            if (!(obj instanceof String)) {
                obj = str;
            }
            if (obj != null) {
                str = obj;
            }
        }
        // The key is read again and deleted whenever any value is present, including a non-string
        // value that was ignored above.
        if (((KeyValueStorage) configHolder.storage).get((String) configHolder.key) != null) {
            ((KeyValueStorage) configHolder.storage).delete((String) configHolder.key);
        }
        request.setPlayerServerId((String) str);

        // The state of adUnitRequest changes to SHOWING, not the state of request.
        adUnitRequest.getState().setValue(AdState.SHOWING);

        if (shouldResetCache) {
            AccelerometerRepository accelerometerRepository = dataHolder.accelerometerRepository;
            synchronized (accelerometerRepository) {
                // Sampling restarts only when not already registered. Samples and lastSampleTime
                // are cleared first under the samples lock, so old readings are dropped.
                if (!accelerometerRepository.registered.get()) {
                    synchronized (accelerometerRepository.samples) {
                        accelerometerRepository.samples.clear();
                        accelerometerRepository.lastSampleTime = null;
                    }
                    Integer samplingPeriod = accelerometerRepository.updateSamplingConfig();
                    // A null period leaves registered unchanged and sampling off. Otherwise
                    // registered takes the boolean returned by startSampling.
                    if (samplingPeriod != null) {
                        int period = samplingPeriod;
                        accelerometerRepository.registered.set(accelerometerRepository.startSampling(period));
                    }
                }
            }
        }

        AdPlayer adPlayer = this.adPlayer;
        if (showOptions == null) {
            extras = null;
        } else {
            JSONObject jSONObject = showOptions.getData();
            try {
                // Null show options or null data both give null extras.
                extras = jSONObject != null ? JsonUtils.Companion.jsonObjectToMap(jSONObject) : null;
            } catch (org.json.JSONException e) {
                // The keys come from the object itself, so reading them does not fail.
                throw new IllegalStateException(e);
            }
        }

        // Placement id and the offerwall fields come from request, not adUnitRequest.
        adPlayer.a(new com.unity3d.ads.adplayer.ShowParameters(extras, request.getPlacementId(), request.isOfferwallAd(), request.getOfferwallPlacementName()));

        return UnitResult.UNIT;
    }
}
