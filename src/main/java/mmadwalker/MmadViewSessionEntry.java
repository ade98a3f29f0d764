package mmadwalker;

import java.util.ArrayList;

import mmadregistry.MmadAdSessionView;

/**
 * An obstruction view seen in a tree-walk pass, with the ids of every visible session it obstructs.
 */
public final class MmadViewSessionEntry {
    public final MmadAdSessionView view;
    public final ArrayList adSessionIds = new ArrayList();

    public MmadViewSessionEntry(MmadAdSessionView view, String adSessionId) {
        this.view = view;
        // An entry always holds at least one id, the session it was made for.
        this.adSessionIds.add(adSessionId);
    }
}
