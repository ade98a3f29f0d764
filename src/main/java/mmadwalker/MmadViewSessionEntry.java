package mmadwalker;

import java.util.ArrayList;

import mmadregistry.MmadAdSessionView;

/** A registered view that a walker pass met, and the ids of the ad sessions it belongs to. */
public final class MmadViewSessionEntry {
    public final MmadAdSessionView view;
    public final ArrayList adSessionIds = new ArrayList();

    public MmadViewSessionEntry(MmadAdSessionView view, String adSessionId) {
        this.view = view;
        this.adSessionIds.add(adSessionId);
    }
}
