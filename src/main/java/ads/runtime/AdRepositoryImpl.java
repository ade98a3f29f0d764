/*
 * Thread-safe maps of ads keyed by ByteString id and of per-key FIFO lists of pending opportunity
 * ids. addOpportunityId appends to a key's list and takeOpportunityId removes from its front.
 */
package ads.runtime;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.data.repository.AdRepository;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRepositoryImpl implements AdRepository {
    public final ConcurrentHashMap adsById;
    public final ConcurrentHashMap pendingByKey;

    @Override
    public void addAd(ByteString id, ads.model.AdObject ad) {
        id.getClass();
        ad.getClass();
        this.adsById.put(id, ad);
    }

    @Override
    public boolean hasAd(ByteString id) {
        return this.adsById.containsKey(id);
    }

    @Override
    public ads.model.AdObject getAd(ByteString id) {
        id.getClass();
        return (ads.model.AdObject)this.adsById.get(id);
    }

    @Override
    public void removeAd(ByteString id) {
        id.getClass();
        this.adsById.remove(id);
    }

    @Override
    public ByteString takeOpportunityId(String key) {
        key.getClass();
        java.util.List pending = (java.util.List)this.pendingByKey.get(key);
        ByteString first = null;
        Object removed = null;
        if (pending != null) {
            if (!pending.isEmpty()) {
                removed = pending.remove(0);
            }

            first = (ByteString)removed;
        }

        return first;
    }

    @Override
    public void addOpportunityId(String key, ByteString id) {
        key.getClass();
        id.getClass();
        ConcurrentHashMap pendingByKey = this.pendingByKey;
        Object existing = pendingByKey.get(key);
        Object list = existing;
        Object putVal;
        if (existing == null) {
            putVal = new ArrayList();
            // putIfAbsent makes two callers that both saw no list end up appending to the same
            // list.
            list = pendingByKey.putIfAbsent(key, putVal);
            if (list != null) {
                putVal = list;
            }

            list = putVal;
        }

        ((java.util.List)list).add(id);
    }

    public AdRepositoryImpl() {
        this.adsById = new ConcurrentHashMap();
        this.pendingByKey = new ConcurrentHashMap();
    }
}
