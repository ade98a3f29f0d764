package app.ads.network;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdEventLogger;
import app.ads.ModuleAvailability;

/**
 * The ad-event loggers of the ad units, by ad unit id (the same map is read as {@link #cache}), with the reporter
 * that sends their state and the queue that the registry was built with.
 */
public final class AdNetworkRegistry {
    public final HashMap<String, AdEventLogger> loggers = new HashMap<>();
    /**
     * This is an alias, not a copy, so a put through loggers shows up in cache at once.
     */
    public final HashMap<String, AdEventLogger> cache = loggers;
    public final Object pendingQueue;
    public Object reporter;
    public ArrayList placements;
    public Object diagnostics;

    public AdNetworkRegistry(Object pendingQueue) {
        this.pendingQueue = pendingQueue;
    }

    /**
     * Synchronized on the registry, which is the same lock that put takes, so a find never sees
     * the map in the middle of a change.
     */
    public final synchronized AdEventLogger find(String adUnitId) {
        return loggers.get(adUnitId);
    }

    public static void put(AdNetworkRegistry registry, String adUnitId, AdEventLogger logger) {
        // Locks on the registry itself, the same monitor that the synchronized instance methods
        // use.
        synchronized (registry) {
            registry.loggers.put(adUnitId, logger);
        }
    }

    public static void saveEntry(AdNetworkRegistry registry, String adUnitId, AdEventLogger logger) {
        put(registry, adUnitId, logger);
    }

    /** The loggers' state: per ad unit its slot, creative, line item, campaign, network, state and event times. */
    public final synchronized JSONArray toJsonValue() throws JSONException {
        // Entries come in the HashMap's order, not the order the loggers were put in. An empty
        // registry gives an empty array.
        JSONArray array = new JSONArray();
        for (AdEventLogger logger : loggers.values()) {
            JSONObject entry = new JSONObject();
            // putOpt leaves out a key whose value is null, so each entry has only the fields its
            // logger has. The four times below use put.
            entry.putOpt(StringFog.decrypt("", ""), logger.adUnitId);
            entry.putOpt(StringFog.decrypt("", ""), logger.adSlot);
            entry.putOpt(StringFog.decrypt("", ""), logger.placement);
            entry.putOpt(StringFog.decrypt("", ""), logger.creativeId);
            entry.putOpt(StringFog.decrypt("", ""), logger.lineItemId);
            entry.putOpt(StringFog.decrypt("", ""), logger.campaignId);
            entry.putOpt(StringFog.decrypt("", ""), logger.networkName);
            // A logger with no state yet gets no state key.
            entry.putOpt(StringFog.decrypt("", ""), logger.eventState != null ? logger.eventState.name() : null);
            entry.put(StringFog.decrypt("", ""), logger.lastLoadedTime);
            entry.put(StringFog.decrypt("", ""), logger.lastShownTime);
            entry.put(StringFog.decrypt("", ""), logger.lastClickTime);
            entry.put(StringFog.decrypt("", ""), logger.lastErrorTime);
            array.put(entry);
        }
        return array;
    }

    /**
     * The names the registry starts a logger for before any network is found: the mediation providers that the init
     * chain loads one after another, where it runs as a chain; none otherwise.
     */
    public static ArrayList buildPlacementList(boolean chained) {
        // A copy, so changes to the returned list leave providerNames as it is.
        return chained ? new ArrayList(ModuleAvailability.providerNames) : new ArrayList();
    }
}
